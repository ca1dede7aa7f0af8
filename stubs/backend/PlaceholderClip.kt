// Stand-in for the app's backend (not part of the app): the plain placeholder clip it serves for every
// training video. It is made in code when the server starts: an MP4 holding a 2-second H.264
// (Baseline) stream, 112x64 at 10 frames a second, of one solid colour. The first frame is an IDR
// frame whose macroblocks are raw samples (I_PCM); every later frame is a P frame that skips all
// its macroblocks, so it repeats the first.
package backend

import java.io.ByteArrayOutputStream

internal object PlaceholderClip {
    private const val WIDTH = 112
    private const val HEIGHT = 64
    private const val FRAMES = 20
    private const val FRAME_MS = 100
    private const val MBS = (WIDTH / 16) * (HEIGHT / 16)

    /** The clip's bytes; [y], [cb], [cr] give its colour (non-zero sample values). */
    fun mp4(y: Int = 0x70, cb: Int = 0x9C, cr: Int = 0x60): ByteArray {
        val sps = nal(0x67, Bits().apply {
            u(8, 66); u(8, 0xC0); u(8, 10)                 // Baseline, level 1
            ue(0); ue(0); ue(2); ue(1); u(1, 0)             // sps id, frame_num 4 bits, POC type 2, 1 ref frame
            ue(WIDTH / 16 - 1); ue(HEIGHT / 16 - 1); u(1, 1); u(1, 1); u(1, 0); u(1, 0)
        }.rbsp())
        val pps = nal(0x68, Bits().apply {
            ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0)
            se(0); se(0); se(0); u(1, 0); u(1, 0); u(1, 0)   // QP 26, no deblocking control
        }.rbsp())
        val idr = nal(0x65, Bits().apply {
            ue(0); ue(7); ue(0); u(4, 0); ue(0)             // first MB, I slice, pps, frame_num, idr_pic_id
            u(1, 0); u(1, 0); se(0)                         // ref marking, slice_qp_delta
            repeat(MBS) {
                ue(25); align()                             // I_PCM
                repeat(256) { u(8, y) }; repeat(64) { u(8, cb) }; repeat(64) { u(8, cr) }
            }
        }.rbsp())
        val frames = listOf(idr) + (1 until FRAMES).map { i ->
            nal(0x41, Bits().apply {
                ue(0); ue(5); ue(0); u(4, i % 16)           // first MB, P slice, pps, frame_num
                u(1, 0); u(1, 0); u(1, 0); se(0)            // no overrides, sliding window, slice_qp_delta
                ue(MBS)                                     // every macroblock skipped
            }.rbsp())
        }
        val samples = frames.map { int32(it.size) + it }
        val ftyp = box("ftyp", "isom".toByteArray(), int32(512), "isomiso2avc1mp41".toByteArray())
        fun moov(dataOffset: Int) = box("moov",
            full("mvhd", 0, int32(0, 0, 1000, FRAMES * FRAME_MS, 0x10000), int16(0x100, 0), ByteArray(8), matrix(),
                ByteArray(24), int32(2)),
            box("trak",
                full("tkhd", 3, int32(0, 0, 1, 0, FRAMES * FRAME_MS), ByteArray(8), int16(0, 0, 0, 0), matrix(),
                    int32(WIDTH shl 16, HEIGHT shl 16)),
                box("mdia",
                    full("mdhd", 0, int32(0, 0, 1000, FRAMES * FRAME_MS), int16(0x55C4, 0)),
                    full("hdlr", 0, int32(0), "vide".toByteArray(), ByteArray(12), "VideoHandler\u0000".toByteArray()),
                    box("minf",
                        full("vmhd", 1, ByteArray(8)),
                        box("dinf", full("dref", 0, int32(1), full("url ", 1))),
                        box("stbl",
                            full("stsd", 0, int32(1), box("avc1",
                                ByteArray(6), int16(1), ByteArray(16), int16(WIDTH, HEIGHT), int32(0x480000, 0x480000, 0),
                                int16(1), ByteArray(32), int16(0x18, 0xFFFF),
                                box("avcC", byteArrayOf(1, 66, 0xC0.toByte(), 10, 0xFF.toByte(), 0xE1.toByte()),
                                    int16(sps.size), sps, byteArrayOf(1), int16(pps.size), pps))),
                            full("stts", 0, int32(1, FRAMES, FRAME_MS)),
                            full("stss", 0, int32(1, 1)),
                            full("stsc", 0, int32(1, 1, FRAMES, 1)),
                            full("stsz", 0, int32(0, FRAMES), *samples.map { int32(it.size) }.toTypedArray()),
                            full("stco", 0, int32(1, dataOffset)))))))
        val offset = ftyp.size + moov(0).size + 8
        return ftyp + moov(offset) + box("mdat", *samples.toTypedArray())
    }

    private fun matrix() = int32(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)

    private fun int32(vararg v: Int) = ByteArray(v.size * 4) { (v[it / 4] shr (24 - 8 * (it % 4))).toByte() }

    private fun int16(vararg v: Int) = ByteArray(v.size * 2) { (v[it / 2] shr (8 - 8 * (it % 2))).toByte() }

    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { acc, p -> acc + p }
        return int32(body.size + 8) + type.toByteArray() + body
    }

    private fun full(type: String, flags: Int, vararg parts: ByteArray) = box(type, int32(flags), *parts)

    /** A NAL unit: its header byte, then the payload with emulation-prevention bytes put in. */
    private fun nal(header: Int, rbsp: ByteArray): ByteArray {
        val out = ByteArrayOutputStream().apply { write(header) }
        var zeros = 0
        for (b in rbsp) {
            val v = b.toInt() and 0xFF
            if (zeros >= 2 && v <= 3) { out.write(3); zeros = 0 }
            out.write(v)
            zeros = if (v == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }

    /** Writes H.264 syntax elements bit by bit. */
    private class Bits {
        private val out = ByteArrayOutputStream()
        private var byte = 0
        private var count = 0

        fun u(bits: Int, v: Int) {
            for (i in bits - 1 downTo 0) {
                byte = (byte shl 1) or ((v shr i) and 1)
                if (++count == 8) { out.write(byte); byte = 0; count = 0 }
            }
        }

        fun ue(v: Int) {
            val len = 32 - Integer.numberOfLeadingZeros(v + 1)
            u(len - 1, 0); u(len, v + 1)
        }

        fun se(v: Int) = ue(if (v > 0) 2 * v - 1 else -2 * v)

        fun align() { while (count != 0) u(1, 0) }

        fun rbsp(): ByteArray { u(1, 1); align(); return out.toByteArray() }
    }
}
