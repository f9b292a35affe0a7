package com.albevex.mhj

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

/** The committed R.java must agree with the table aapt packaged (res/values/public.xml pins). */
class ResourceIdsTest : AppTest() {

    @Test
    fun everyResourceTheAppDefinesHasItsRJavaId() {
        // Matches only self-closing entries with the attributes in this order. Other lines are not
        // counted.
        val pins = Regex("""<public type="(\w+)" name="(\w+)" id="0x(\w+)"/>""")
            .findAll(File("src/main/res/values/public.xml").readText()).map { it.destructured }.toList()
        var checked = 0
        for ((type, name, _) in pins) {
            // A type or name that R lacks is skipped; the count check below limits how many may be
            // skipped.
            val rClass = runCatching { Class.forName("com.albevex.mhj.R\$$type") }.getOrNull() ?: continue
            val field = runCatching { rClass.getField(name) }.getOrNull() ?: continue
            assertEquals("$type/$name", field.getInt(null), app.resources.getIdentifier(name, type, app.packageName))
            checked++
        }
        // All but the pins of the seven types that only the libraries bring.
        assertEquals(pins.size - 7, checked)
        // Library R ids must equal the ids of the merged app table.
        assertEquals(app.resources.getIdentifier("colorPrimary", "attr", app.packageName), androidx.appcompat.R.attr.colorPrimary)
        assertEquals(app.resources.getIdentifier("dataBinding", "id", app.packageName), androidx.databinding.library.R.id.dataBinding)
        assertEquals("漫画阅读", app.getString(R.string.app_name))
    }
}
