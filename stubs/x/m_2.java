// Renamed androidx.compose.runtime.Composer: x.d0_2 is the implementation the app's code casts to.
package x;

public interface m_2 {
}
