// Build step run by maven-antrun-plugin: unpacks the AndroidX AARs that maven-dependency-plugin
// copied to target/aars, puts their classes on the class paths, runs Debian's aapt to make R and the
// resource package, and writes Robolectric's test_config.properties.
// Usage: java tools/AndroidBuild.java <basedir> <aapt> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Set once by main before anything reads it.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String aapt = args[1], frameworkRes = args[2];
        target = base.resolve("target");
        Path android = target.resolve("android");
        // This is gathered before the AARs are unpacked because fixValues needs it for every
        // res/values file.
        Set<String> frameworkAttrs = frameworkAttrs(aapt, frameworkRes);
        // An AAR listed in aars/main unpacks into target/classes and any other into test-classes;
        // a missing aars/main gives an empty set, so then everything goes to test-classes.
        Set<String> mainAars = names(target.resolve("aars/main"));
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        StringBuilder testActivities = new StringBuilder();
        // names returns a TreeSet, so the AARs, and with them the extra -S directories, come in
        // file-name order.
        for (String aar : names(target.resolve("aars/all"))) {
            boolean main = mainAars.contains(aar);
            Path classes = target.resolve(main ? "classes" : "test-classes");
            // For example, core-1.0.aar gets its resources under target/android/res/core-1.0.
            Path res = android.resolve("res").resolve(aar.replace(".aar", ""));
            String manifest = "";
            boolean hasR = false;
            try (ZipFile zip = new ZipFile(target.resolve("aars/all").resolve(aar).toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and every jar under libs/ are unpacked into the same class
                    // directory, so a later entry with the same path overwrites an earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only values folders, such as res/values or res/values-v21, are
                        // rewritten; every other resource file is copied byte for byte.
                        if (n.startsWith("res/values")) data = fixValues(new String(data, StandardCharsets.UTF_8), frameworkAttrs).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    } else if (n.equals("R.txt")) {
                        // An empty R.txt counts as having no resources, so that library's package
                        // is left out of --extra-packages.
                        hasR = zip.getInputStream(e).readAllBytes().length > 0;
                    }
                }
            }
            // An AAR without res entries never created its directory, so it adds no -S.
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // A package is recorded only when R.txt is non-empty and the manifest has a package
            // attribute.
            if (hasR && pkg.find()) packages.add(pkg.group(1));
            if (!main) {
                // This matches self-closing activities as well as ones with a body; the lazy .*?
                // stops at the first closing tag.
                Matcher act = Pattern.compile("<activity\\b[^>]*?/>|<activity\\b[^>]*>.*?</activity>", Pattern.DOTALL).matcher(manifest);
                while (act.find()) testActivities.append("        ").append(act.group()).append('\n');
            }
        }
        String appManifest = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        // The activities are inserted before every closing application tag; a manifest without one
        // gets nothing added.
        appManifest = appManifest.replace("</application>", testActivities + "    </application>");
        Path manifest = android.resolve("AndroidManifest.xml");
        Files.createDirectories(android);
        Files.writeString(manifest, appManifest);
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // Here -f overwrites existing output, -m puts R.java into package folders under -J, and
        // --auto-add-overlay lets later -S directories add resources the app does not declare.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The sorted package names are joined with colons so aapt also writes an R class for each
        // library package; with no packages the argument is an empty string.
        cmd.addAll(List.of("-I", frameworkRes, "-J", rDir.toString(), "--custom-package", "com.evdavex.gateway",
                "--extra-packages", String.join(":", packages), "-F", android.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt stops here, so test_config.properties is not written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Merged resources name only the app's own res folder; the library resources reach
        // Robolectric only through resources.ap_.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
                + "android_merged_assets=" + android.resolve("assets") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.evdavex.gateway\n");
    }

    /**
     * A missing directory gives an empty set; only files ending in .aar are listed.
     */
    static Set<String> names(Path dir) throws IOException {
        Set<String> out = new TreeSet<>();
        if (Files.isDirectory(dir)) try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) {
            for (Path p : s) out.add(p.getFileName().toString());
        }
        return out;
    }

    static void unjar(InputStream in, Path dest) throws IOException {
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
            // Directory entries and multi-release entries under META-INF/versions are skipped.
            if (e.isDirectory() || e.getName().startsWith("META-INF/versions/")) continue;
            Path out = dest.resolve(e.getName()).normalize();
            // An entry that normalizes to a path outside dest, such as ../x.class, is skipped.
            if (!out.startsWith(dest)) continue;
            Files.createDirectories(out.getParent());
            Files.write(out, zip.readAllBytes());
        }
    }

    // Debian's aapt is v1: it rejects <id name=".."/> and framework attributes it does not know.
    static String fixValues(String xml, Set<String> frameworkAttrs) {
        // For example, <id name="foo"/> becomes <item type="id" name="foo"/>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only self-closing declarations such as <attr name="android:textColor"/> match; a
        // declaration with a format or a body is left alone.
        Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? "$0" : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs(String aapt, String frameworkRes) throws Exception {
        // Merging stderr into stdout lets one read drain all output before waitFor.
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        // The exit status is ignored, so if the dump fails the set holds only whatever matched,
        // possibly nothing, and fixValues then drops every such android attribute.
        p.waitFor();
        return attrs;
    }
}
