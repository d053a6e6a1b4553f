// Renamed kotlin.jvm.functions.Function1: m0(p1) is invoke(p1).
package g4;

public interface k_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object m0(Object p1);

    @Override
    default Object invoke(Object p1) {
        return m0(p1);
    }
}
