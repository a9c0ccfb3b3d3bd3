/*
 * Checks the generated Gson adapters registered through Stag.Factory: list reading and writing,
 * and which classes the factory serves.
 */
package com.vimeo.stag.generated

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.VodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.StringReader
import java.io.StringWriter

class StagTest {

    private val gson = GsonBuilder().registerTypeAdapterFactory(Stag.Factory()).create()

    class SubVideo : Video()

    @Test
    fun listRoundTripSkipsUnknownMembers() {
        // Two elements: an object whose unknown nested member must be skipped, and a null that
        // must come back as a null entry.
        val reader = JsonReader(StringReader("""[{"name":"Film","nested":{"x":[1,2]}},null]"""))
        reader.beginArray()
        val list = Stag.readList(gson, VodItem::class.java, reader)
        reader.endArray()
        assertEquals(2, list.size)
        assertEquals("Film", list[0].name)
        assertNull(list[1])

        val out = StringWriter()
        val writer = JsonWriter(out)
        writer.beginArray()
        Stag.writeList(gson, VodItem::class.java, writer, arrayListOf(list[0]))
        writer.endArray()
        // Writing gives back only name; the skipped member is not kept.
        assertEquals("""[{"name":"Film"}]""", out.toString())
    }

    @Test
    fun factoryMatchesExactModelClassesOnly() {
        assertTrue(gson.getAdapter(VodItem.Publish::class.java) is Stag.PublishAdapter)
        assertTrue(gson.getAdapter(Video::class.java) is Stag.VideoAdapter)
        // The factory serves exact model classes only: a Video subclass and an unrelated type both
        // get null.
        assertNull(Stag.Factory().create(gson, TypeToken.get(SubVideo::class.java)))
        assertNull(Stag.Factory().create(gson, TypeToken.get(String::class.java)))
    }
}
