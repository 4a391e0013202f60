/*
 * Part of the stand-in for the app's server: the images its lists name (one plain placeholder
 * picture) and the object store that the OSS client uploads to (PUT stores, GET serves back).
 */
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
                OBJECTS.put(r.path, r.body);
                Server.log("stored " + r.path + " (" + r.body.length + " bytes)");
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
