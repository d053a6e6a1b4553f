// Renamed kotlin.jvm.functions.Function0: o() is invoke().
package g4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object o();

    @Override
    default Object invoke() {
        return o();
    }
}
