// Real image enhancement behind the stub image-process endpoints: sharpen, saturation, contrast stretch, 2x upscale.
package stubserver;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Iterator;
import java.util.Set;

final class ImageEnhancer {
    static final Set<String> OPERATIONS =
            Set.of("image_definition_enhance", "color_enhance", "contrast_enhance", "image_quality_enhance");

    private ImageEnhancer() {
    }

    /** Returns the enhanced image as standard Base64 (same format as the input: PNG or JPEG), or null if the image is missing/undecodable. */
    static String process(String op, String base64) throws IOException {
        System.setProperty("java.awt.headless", "true");
        if (base64 == null || base64.isEmpty()) return null;
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String format;
        BufferedImage src;
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))) {
            Iterator<ImageReader> readers = in == null ? null : ImageIO.getImageReaders(in);
            if (readers == null || !readers.hasNext()) return null;
            ImageReader reader = readers.next();
            format = reader.getFormatName().toLowerCase().startsWith("jp") ? "jpeg" : "png";
            try {
                reader.setInput(in);
                src = reader.read(0);
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                reader.dispose();
            }
        }
        boolean jpeg = format.equals("jpeg");
        BufferedImage img = copy(src, src.getWidth(), src.getHeight(), jpeg || !src.getColorModel().hasAlpha());
        BufferedImage out;
        switch (op) {
            case "image_definition_enhance": out = sharpen(img, 1.0f); break;
            case "color_enhance": out = saturate(img, 1.4f); break;
            case "contrast_enhance": out = stretch(img); break;
            default: out = sharpen(upscale(img), 0.35f); break;
        }
        return Base64.getEncoder().encodeToString(encode(out, format));
    }

    /** Redraws into an INT_RGB/INT_ARGB image of the given size (bicubic when scaling). */
    private static BufferedImage copy(BufferedImage src, int w, int h, boolean opaque) {
        BufferedImage dst = new BufferedImage(w, h, opaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = dst.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return dst;
    }

    /** 3x3 Laplacian sharpen: centre 1+4a, edge neighbours -a (a=1 is the classic [0,-1,0;-1,5,-1;0,-1,0]). */
    private static BufferedImage sharpen(BufferedImage img, float a) {
        float[] k = {0, -a, 0, -a, 1 + 4 * a, -a, 0, -a, 0};
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(img, null);
    }

    private static BufferedImage saturate(BufferedImage img, float factor) {
        float[] hsb = new float[3];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                Color.RGBtoHSB((p >> 16) & 255, (p >> 8) & 255, p & 255, hsb);
                int rgb = Color.HSBtoRGB(hsb[0], Math.min(1f, hsb[1] * factor), hsb[2]);
                img.setRGB(x, y, (p & 0xff000000) | (rgb & 0xffffff));
            }
        }
        return img;
    }

    /** Per-channel contrast stretch: maps each channel's min..max onto 0..255. */
    private static BufferedImage stretch(BufferedImage img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        int[] min = {255, 255, 255}, max = {0, 0, 0};
        for (int p : px) {
            for (int c = 0; c < 3; c++) {
                int v = (p >> (16 - 8 * c)) & 255;
                min[c] = Math.min(min[c], v);
                max[c] = Math.max(max[c], v);
            }
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i], r = p & 0xff000000;
            for (int c = 0; c < 3; c++) {
                int shift = 16 - 8 * c, v = (p >> shift) & 255;
                if (max[c] > min[c]) v = Math.round((v - min[c]) * 255f / (max[c] - min[c]));
                r |= v << shift;
            }
            px[i] = r;
        }
        img.setRGB(0, 0, w, h, px, 0, w);
        return img;
    }

    /** 2x bicubic upscale. */
    private static BufferedImage upscale(BufferedImage img) {
        return copy(img, img.getWidth() * 2, img.getHeight() * 2, !img.getColorModel().hasAlpha());
    }

    private static byte[] encode(BufferedImage img, String format) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        if (format.equals("png")) {
            ImageIO.write(img, "png", bos);
            return bos.toByteArray();
        }
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(0.92f);
        try (MemoryCacheImageOutputStream out = new MemoryCacheImageOutputStream(bos)) {
            writer.setOutput(out);
            writer.write(null, new IIOImage(img, null, null), param);
        } finally {
            writer.dispose();
        }
        return bos.toByteArray();
    }
}
