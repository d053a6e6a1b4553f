// Renamed Modifier.Companion: c is the empty Modifier.
package i0;

import androidx.compose.ui.Modifier;

public final class m_2 extends p_2 {
    public static final m_2 c = new m_2();

    private m_2() {
        super(Modifier.Companion);
    }
}
