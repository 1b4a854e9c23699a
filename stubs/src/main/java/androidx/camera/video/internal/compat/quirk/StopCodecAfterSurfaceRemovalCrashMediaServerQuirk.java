// Stand-in for
// androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
// (outside code: CameraX's device quirk). Only its class is used, as the key of
// EncoderQuirks.current.
package androidx.camera.video.internal.compat.quirk;

/**
 * Devices on which stopping a codec after its input surface is removed crashes the media server.
 */
public class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
