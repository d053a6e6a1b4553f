// Renamed kotlin.jvm.functions.Function2.
package g4;

public interface n_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
