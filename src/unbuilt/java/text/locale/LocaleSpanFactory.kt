/*
 * Turns a Compose LocaleList into an Android LocaleList, either wrapped in a LocaleSpan or
 * assigned to a text paint's locales.
 */
package text.locale

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint

object LocaleSpanFactory {

     fun createLocaleSpan(localeList: LocaleList): Any {
          // The cast throws ClassCastException if a platform locale is not an AndroidLocale; list
          // order is kept.
          val androidLocales = localeList.map {
               (it.platformLocale as AndroidLocale).javaLocale
          }.toTypedArray()

          return LocaleSpan(android.os.LocaleList(*androidLocales))
     }

     fun applyTextLocales(textPaint: AndroidTextPaint, localeList: LocaleList) {
          val androidLocales = localeList.map {
               (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()

          textPaint.textLocales = android.os.LocaleList(*androidLocales)
     }
}
