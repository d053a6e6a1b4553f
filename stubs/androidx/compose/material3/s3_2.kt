// material3 Text(String, ...) with the decompiled argument list; the $default mask picks the
// library default for each parameter.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

object s3_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: s1.l_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
        composer: x.m_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        x.requireDefaults(defaults, 4, 6, 7, 8, 11, 12, 13, 14, 15, 16)
        x.runComposable(composer) {
            Text(
                text,
                modifier = if (x.isDefault(defaults, 1)) Modifier else modifier!!,
                color = if (x.isDefault(defaults, 2)) Color.Unspecified else x.color(color),
                fontSize = if (x.isDefault(defaults, 3)) TextUnit.Unspecified else x.textUnit(fontSize),
                fontWeight = if (x.isDefault(defaults, 5)) null else fontWeight,
                textAlign = if (x.isDefault(defaults, 9)) null else textAlign?.real,
                lineHeight = if (x.isDefault(defaults, 10)) TextUnit.Unspecified else x.textUnit(lineHeight),
            )
        }
    }
}
