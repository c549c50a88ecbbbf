package gpxreader

import app.model.Header2
import app.model.Item
import app.model.Reading
import app.model.ReadingTypeA
import app.model.ReadingTypeB
import app.model.ReadingTypeC
import app.model.Section
import app.model.Segment
import app.model.TrackConfig
import org.joda.time.DateTime
import org.xmlpull.v1.XmlPullParser

/**
 * Reads a GPX document into a TrackConfig: metadata name as the header, wpt as waypoints, rte as
 * segments of route points and trk as sections whose trkseg items hold the track points. A point
 * keeps lat in minValue, lon in maxValue, ele in average, its time, its name as label and its
 * type as unit.
 */
object GpxDocumentReader {

    /** [parser] stands on the gpx start tag; tag names are read without their namespace. */
    fun readGpx(parser: XmlPullParser): TrackConfig {
        val config = TrackConfig.ConfigBuilder().apply {
            typeCReadings = ArrayList()
            segments = ArrayList()
            sections = ArrayList()
        }
        parser.require(XmlPullParser.START_TAG, null, "gpx")
        forEachChild(parser) { tag ->
            when (tag) {
                "metadata" -> config.header = readMetadata(parser)
                "wpt" -> config.typeCReadings.add(readPoint(parser, ReadingTypeC.ReadingTypeCBuilder()) as ReadingTypeC)
                "rte" -> config.segments.add(readRoute(parser))
                "trk" -> config.sections.add(readTrack(parser))
                else -> skip(parser)
            }
        }
        return TrackConfig(config)
    }

    private fun readMetadata(parser: XmlPullParser): Header2 {
        val header = Header2.HeaderBuilder()
        forEachChild(parser) { tag ->
            if (tag == "name") header.title = parser.nextText() else skip(parser)
        }
        return Header2(header)
    }

    private fun readRoute(parser: XmlPullParser): Segment {
        val route = Segment.SegmentBuilder().apply { items = ArrayList() }
        forEachChild(parser) { tag ->
            when (tag) {
                "name" -> route.title = parser.nextText()
                "rtept" -> route.items.add(readPoint(parser, ReadingTypeA.ReadingTypeABuilder()) as ReadingTypeA)
                else -> skip(parser)
            }
        }
        return Segment(route)
    }

    private fun readTrack(parser: XmlPullParser): Section {
        val track = Section.SectionBuilder().apply { items = ArrayList() }
        forEachChild(parser) { tag ->
            when (tag) {
                "name" -> track.title = parser.nextText()
                "trkseg" -> {
                    val segment = Item.ItemBuilder().apply { subItems = ArrayList() }
                    forEachChild(parser) { child ->
                        if (child == "trkpt") {
                            segment.subItems.add(readPoint(parser, ReadingTypeB.ReadingTypeBBuilder()) as ReadingTypeB)
                        } else {
                            skip(parser)
                        }
                    }
                    track.items.add(Item(segment))
                }
                else -> skip(parser)
            }
        }
        return Section(track)
    }

    /** A missing or unreadable lat/lon/ele/time stays null. */
    private fun readPoint(parser: XmlPullParser, point: Reading.ReadingBuilder): Reading {
        point.minValue = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
        point.maxValue = parser.getAttributeValue(null, "lon")?.toDoubleOrNull()
        forEachChild(parser) { tag ->
            when (tag) {
                "ele" -> point.average = parser.nextText().trim().toDoubleOrNull()
                "time" -> point.timestamp = runCatching { DateTime.parse(parser.nextText().trim()) }.getOrNull()
                "name" -> point.label = parser.nextText()
                "type" -> point.unit = parser.nextText()
                else -> skip(parser)
            }
        }
        return point.build()
    }

    /** Calls [onTag] on each child start tag of the current element; each call must consume its element. */
    private inline fun forEachChild(parser: XmlPullParser, onTag: (String) -> Unit) {
        while (true) {
            when (parser.next()) {
                XmlPullParser.END_TAG, XmlPullParser.END_DOCUMENT -> return
                XmlPullParser.START_TAG -> onTag(parser.name)
            }
        }
    }

    private fun skip(parser: XmlPullParser) {
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.END_DOCUMENT -> return
            }
        }
    }
}
