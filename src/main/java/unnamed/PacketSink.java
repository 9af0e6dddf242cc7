package unnamed;

/** Receives each station position that AprsIsClient reads. */
public interface PacketSink {
    void onPacket(AprsPacket packet);
}
