/*
 * Implements Function4 on top of Lambda with arity 4, so one instance can be passed wherever a
 * four-argument function is expected while carrying a target object. invoke casts its untyped
 * arguments to what the selected body needs, so a mismatched argument fails with
 * ClassCastException.
 */
package app.adapters

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

// Several four-argument function bodies share this class; kind selects which one runs.
class FunctionAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                (first as Number).toFloat()
                (second as Number).toFloat()
                val composer = third as x.m_2?
                val composerImpl: x.d0_2
                // Skip when nothing changed and the composer allows skipping.
                if (((fourth as Number).toInt() and 11) == 2 &&
                    (composer as x.d0_2).also { composerImpl = it }.A()
                ) {
                    composerImpl.S()
                } else {
                    i3.f_2.g((target as r0.e_2).f, null, composer, 0, 2)
                }
                return Unit
            }
            1 -> {
                val fontFamily = first as m1.e_2?
                val fontWeight = second as m1.l_2
                val fontStyle = third as m1.j_2
                val fontSynthesis = fourth as m1.k_2
                val owner = target as p1.c_2
                val e = (owner.e as m1.f_2).b(fontFamily, fontWeight,
                        fontStyle.a, fontSynthesis.a)
                // If the result is not an m1.t, a record of it, the previous owner.j and its value
                // replaces owner.j, and that value is returned as a Typeface.
                if (e !is m1.t) {
                    val previous = owner.j
                    val result = androidx.activity.result.d_2()
                    result.a = e
                    result.b = previous
                    val value = (e as x.r3_2<*>).value
                    result.c = value
                    owner.j = result
                    return value as Typeface
                } else {
                    return e.k as Typeface
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here; target receives a wrapper of the query
                // first, and a null query throws at query!!.
                val database = first as SQLiteDatabase?
                val driver = second as SQLiteCursorDriver?
                val editTable = third as String?
                val query = fourth as SQLiteQuery?
                (target as u2.h_2).a(androidx.room.a0_2(query!!))
                val cursor = SQLiteCursor(driver, editTable, query)
                return cursor
            }
        }
    }
}
