/*
 * Unpacks each AAR's res/ and assets/ into its own folder under work, then runs a single aapt
 * package call that takes the app's res first and the AAR folders after it. AARs are sorted so
 * names in the order list come first in that list's order, and the rest follow by file name. A
 * library gets an R class through --extra-packages only if its manifest names a package, it has
 * resources or a non-empty R.txt, and the sources tree holds no R.java for that package. aapt
 * reads a copy of the manifest with ${applicationId} replaced by the manifest's own package
 * attribute.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Runs Debian's aapt (v1) over the app's res and assets and every AAR's res and assets: writes R.java for the app and for each
 * library package with resources, and the resource package (.ap_) that Robolectric loads, beside a copy of the manifest.
 * Arguments are key=value: aapt, framework, manifest, res, assets, aars, order, work, gen, out, sources.
 */
public class AaptPackage {
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '='; an argument without '=' throws
        // StringIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (String arg : args) a.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        Path work = Paths.get(a.get("work")), out = Paths.get(a.get("out")), gen = Paths.get(a.get("gen"));
        Files.createDirectories(work);
        Files.createDirectories(gen);
        List<String> order = Arrays.asList(a.get("order").split(","));
        File[] aars = new File(a.get("aars")).listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars, Comparator.comparing((File f) -> {
            // Strips a trailing version that starts with "-digit" and has no further hyphen, e.g.
            // with order "core,appcompat" the file appcompat-1.6.1.aar becomes "appcompat" with
            // key 1; "lib-1.0-rc1.aar" is not stripped, so it is unlisted and gets key
            // order.size(), after every listed name.
            int i = order.indexOf(f.getName().replaceAll("-[0-9][^-]*\\.aar$", ""));
            return i < 0 ? order.size() : i;
        }).thenComparing(File::getName));
        List<String> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (File aar : aars) {
            // One folder per AAR, named after the file without ".aar", keeps libraries' res trees
            // apart.
            Path dir = work.resolve(aar.getName().replaceAll("\\.aar$", ""));
            boolean hasRes = false, hasSymbols = false, hasAssets = false;
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        hasSymbols = e.getSize() != 0;
                    } else if ((n.startsWith("res/") || n.startsWith("assets/")) && !e.isDirectory()) {
                        if (n.startsWith("res/")) hasRes = true; else hasAssets = true;
                        Path target = dir.resolve(n);
                        Files.createDirectories(target.getParent());
                        // REPLACE_EXISTING lets a rerun over the same work folder overwrite the
                        // earlier extraction.
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            if (hasRes) resDirs.add(dir.resolve("res").toString());
            if (hasAssets) assetDirs.add(dir.resolve("assets").toString());
            // Res and assets folders are already queued above, so an AAR skipped here still adds
            // its resources, just without its own R class.
            if (pkg == null || !(hasRes || hasSymbols)) continue;
            // The R.java already in the sources tree stays the only R for that package.
            if (Files.exists(Paths.get(a.get("sources"), pkg.replace('.', '/'), "R.java"))) {
                System.out.println("WARNING: " + pkg + ".R stands in the sources; not generated");
            } else {
                packages.add(pkg);
            }
        }
        String manifest = new String(Files.readAllBytes(Paths.get(a.get("manifest"))), "UTF-8");
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        // With no package attribute in the manifest, m.group(1) below throws
        // IllegalStateException.
        m.find();
        Files.createDirectories(out);
        Path merged = out.resolve("AndroidManifest.xml");
        Files.write(merged, manifest.replace("${applicationId}", m.group(1)).getBytes("UTF-8"));
        // -m puts R.java under package folders in gen, and --auto-add-overlay lets the later -S
        // folders add resources the app's res lacks.
        List<String> cmd = new ArrayList<>(Arrays.asList(a.get("aapt"), "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", merged.toString(), "-I", a.get("framework"), "-J", gen.toString(),
                "-F", out.resolve("resources.ap_").toString(), "-S", a.get("res")));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (new File(a.get("assets")).isDirectory()) { cmd.add("-A"); cmd.add(a.get("assets")); }
        for (String assets : assetDirs) { cmd.add("-A"); cmd.add(assets); }
        // The LinkedHashSet gives each package once, in the sorted AAR order, joined with ':'.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's own messages to this console.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        System.out.println("AaptPackage: R for " + m.group(1) + " and " + packages);
    }
}
