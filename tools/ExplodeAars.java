import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Copies every .class of each AAR's classes.jar and libs/*.jar into a class folder (first writer wins). */
public class ExplodeAars {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        File[] aars = new File(args[1]).listFiles((d, n) -> n.endsWith(".aar"));
        // A path that is not a readable directory gives null, and then nothing is copied.
        if (aars == null) return;
        int classes = 0;
        for (File aar : aars) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            if (c.isDirectory() || !c.getName().endsWith(".class") || c.getName().startsWith("META-INF")) continue;
                            Path target = out.resolve(c.getName());
                            if (Files.exists(target)) continue;
                            Files.createDirectories(target.getParent());
                            Files.copy(jar, target);
                            classes++;
                        }
                    }
                }
            }
        }
        System.out.println("ExplodeAars: " + aars.length + " aars, " + classes + " new classes into " + out);
    }
}
