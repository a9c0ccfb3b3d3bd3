package com.valrebex.stag.generated

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.valrebex.networking.model.Video
import com.valrebex.networking.model.VodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        val reader = JsonReader(StringReader("""[{"id":1,"nested":{"x":[1,2]}},null]"""))
        reader.beginArray()
        val list = Stag.readList(gson, VodItem::class.java, reader)
        reader.endArray()
        assertEquals(2, list.size)
        assertNotNull(list[0])
        assertNull(list[1])

        val out = StringWriter()
        val writer = JsonWriter(out)
        writer.beginArray()
        Stag.writeList(gson, VodItem::class.java, writer, list)
        writer.endArray()
        assertEquals("[{},null]", out.toString())
    }

    @Test
    fun factoryMatchesExactModelClassesOnly() {
        assertTrue(gson.getAdapter(VodItem.Publish::class.java) is Stag.PublishAdapter)
        assertTrue(gson.getAdapter(Video::class.java) is Stag.VideoAdapter)
        assertNull(Stag.Factory().create(gson, TypeToken.get(SubVideo::class.java)))
        assertNull(Stag.Factory().create(gson, TypeToken.get(String::class.java)))
    }
}
