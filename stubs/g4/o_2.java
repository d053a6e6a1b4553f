// Renamed kotlin.jvm.functions.Function3: h0(p1, p2, p3) is invoke(p1, p2, p3).
package g4;

public interface o_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object h0(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return h0(p1, p2, p3);
    }
}
