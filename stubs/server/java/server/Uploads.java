/*
 * Part of the stand-in for the app's server: the images its lists name (one plain placeholder
 * picture) and the object store that the OSS client uploads to (PUT stores, GET serves back).
 */
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class Uploads {

    /** Uploaded objects by path ("bucket/key"). */
    public static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();

    static void register(Server s) {
        byte[] placeholder = placeholder();
        s.fallback(r -> {
            if (r.method.equals("PUT")) {
                // The bucket and its size limit (data.json "oss"); an object over it is refused as OSS does.
                JsonObject oss = r.store.data.getAsJsonObject("oss");
                if (r.body.length > oss.get("maxsize").getAsInt()) {
                    return new Server.Page(400, "application/xml", ("<Error><Code>EntityTooLarge</Code><Message>Your proposed"
                            + " upload exceeds the maximum allowed size.</Message><RequestId>" + System.nanoTime()
                            + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
                }
                // The client names no bucket in the path (its Host header would): the store's one bucket.
                String path = oss.get("bucket").getAsString() + "/" + r.path;
                OBJECTS.put(path, r.body);
                Server.log("stored " + path + " (" + r.body.length + " bytes)");
                return new Server.Page(200, "text/plain", new byte[0]);
            }
            byte[] stored = OBJECTS.get(r.path);
            if (stored != null) {
                return new Server.Page(200, "image/jpeg", stored);
            }
            if (r.path.matches("(?i).*\\.(png|jpe?g|gif|bmp)$")) {
                return new Server.Page(200, "image/png", placeholder);
            }
            return null;
        });
    }

    /** A small solid picture: a red square on grey, so it shows against white rows. */
    private static byte[] placeholder() {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xDDDDDD));
        g.fillRect(0, 0, 64, 48);
        g.setColor(new Color(0xC8161D));
        g.fillRect(20, 12, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
