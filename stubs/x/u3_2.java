// Renamed StructuralEqualityPolicy: a is structuralEqualityPolicy().
package x;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class u3_2 {
    public static final u3_2 a = new u3_2(SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotMutationPolicy<Object> real;

    private u3_2(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }
}
