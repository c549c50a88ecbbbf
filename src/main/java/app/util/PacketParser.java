package app.util;

/** String joins the code generators and file helpers share (the packet parsing itself is DataPacketUtil.parseDataPackets). */
public final class PacketParser {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String buildFileName(String prefix, String suffix, String extension) {
        return prefix + suffix + extension;
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
