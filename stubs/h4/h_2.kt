// material3 Card (the non-clickable one) with the decompiled argument list.
package h4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun a(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?,
        border: BorderStroke?, content: e0.d_2, composer: x.m_2, changed: Int, defaults: Int,
    ) = x.runComposable(composer) {
        Card(
            modifier = modifier,
            shape = shape,
            colors = colors,
            elevation = if (x.isDefault(defaults, 3)) CardDefaults.cardElevation() else elevation!!,
            border = border,
            content = x.slot<@Composable ColumnScope.() -> Unit>(content)!!,
        )
    }
}
