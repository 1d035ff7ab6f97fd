/*
 * Turns the AARs named in target's classpath files and the app's res folder into compiled classes,
 * linked resources and R classes, in the order main runs them. unpackAars unzips each AAR once and
 * copies its jars into target/classes or target/test-classes. readFramework caches the framework's
 * public resource names, which sanitize checks through known() while copying each res folder into
 * target/android/res. link compiles and links those copies with aapt2. writeRClasses then builds
 * and compiles R classes from the R.txt that link writes, and writeTestConfig points Robolectric
 * at the results. The static paths and the framework set must be filled by main before the other
 * steps read them.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * The build's prep step (JDK only): puts the AARs' classes on the class path, links the resources of the
 * AARs and the app with Debian's aapt2 against framework-res.apk, writes the R classes, Robolectric's
 * test_config.properties.
 *
 * Usage: java build/Prep.java <project dir> <framework-res.apk>
 */
public class Prep {
    /**
     * The package that gets no R class from AAR manifests here, and the package written to the
     * test config.
     */
    static final String APP_PACKAGE = "ru.valnovio.eyehealthmanager";
    /**
     * The absolute project dir, its target folder and target/classes; main sets them before any
     * other method reads them.
     */
    static Path base, target, classes;
    /**
     * Public framework resources as "type/name" strings, filled by readFramework; known() looks
     * names up here, so it answers false for everything until readFramework has run.
     */
    static Set<String> framework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath();
        Path frameworkApk = Path.of(args[1]);
        target = base.resolve("target");
        classes = target.resolve("classes");
        Files.createDirectories(classes);
        // readFramework must run before the sanitize calls below: with an empty framework set,
        // known() is false for every name and every android: attribute would be stripped.
        List<Aar> aars = unpackAars();
        readFramework(frameworkApk);
        Path resDir = target.resolve("android/res");
        // The sanitized copies are rebuilt on each run, so files deleted from a source res folder
        // do not linger.
        deleteTree(resDir);
        List<Path> resDirs = new ArrayList<>();
        for (Aar aar : aars) {
            Path res = aar.dir.resolve("res");
            if (Files.isDirectory(res)) resDirs.add(sanitize(res, resDir.resolve(aar.name)));
        }
        Path appRes = base.resolve("src/main/res");
        // Each copy lands in a subfolder named after its AAR or "app", and link names the compiled
        // zip after that subfolder.
        if (Files.isDirectory(appRes)) resDirs.add(sanitize(appRes, resDir.resolve("app")));
        // link must precede writeRClasses, which reads the R.txt and the generated R.java that
        // link produces.
        link(frameworkApk, resDirs);
        writeRClasses(aars);
        writeTestConfig();
    }

    // ---------- AARs ----------

    record Aar(String name, Path dir) {}

    /** The app's AARs, with their classes copied into target/classes; test-only AARs go to test-classes. */
    static List<Aar> unpackAars() throws IOException {
        List<Aar> aars = new ArrayList<>();
        Set<String> main = new HashSet<>(readClasspath("aar-classpath.txt"));
        List<String> all = new ArrayList<>(readClasspath("aar-classpath.txt"));
        // Main entries keep their file order; test entries are appended only when they are not
        // already main, so an AAR on both lists is treated as main.
        for (String entry : readClasspath("aar-test-classpath.txt")) if (!main.contains(entry)) all.add(entry);
        // Bytes per jar entry name across every jar of this run, used only to warn when two jars
        // ship one name with different content.
        Map<String, byte[]> written = new HashMap<>();
        for (String entry : all) {
            Path aarFile = Path.of(entry);
            String fileName = aarFile.getFileName().toString();
            // Assumes the file name ends in .aar: foo-1.aar gives the name foo-1, which names the
            // unpack folder and the res copy.
            String name = fileName.substring(0, fileName.length() - ".aar".length());
            Path dir = target.resolve("android/aar").resolve(name);
            Path marker = dir.resolve(".unpacked");
            // The marker is written only after a full unzip, so an interrupted unpack is deleted
            // and redone on the next run, while a finished one is reused without reading the AAR
            // again.
            if (!Files.exists(marker)) {
                deleteTree(dir);
                unzip(Files.readAllBytes(aarFile), dir);
                Files.writeString(marker, "");
            }
            // classes.jar comes first, then the libs jars in sorted path order; when two jars hold
            // the same entry, the one written last stays on disk.
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            // Test-only AARs contribute classes only: they are not returned, so their resources
            // and R symbols are not used.
            boolean app = main.contains(entry);
            for (Path jar : jars) copyClasses(jar, name, written, app ? classes : target.resolve("test-classes"));
            if (app) aars.add(new Aar(name, dir));
        }
        return aars;
    }

    static List<String> readClasspath(String file) throws IOException {
        Path cp = target.resolve(file);
        List<String> entries = new ArrayList<>();
        // A missing list file means no AARs of that kind, not an error.
        if (!Files.exists(cp)) return entries;
        // Entries are split on the platform's path separator; blank pieces, such as those from a
        // trailing separator, are dropped.
        for (String entry : Files.readString(cp).trim().split(java.io.File.pathSeparator))
            if (!entry.isBlank()) entries.add(entry);
        return entries;
    }

    /**
     * Copies every entry of jar into classes, skipping folders and META-INF files other than
     * Kotlin module files. Because written is shared across jars, a name seen before with other
     * bytes prints a warning that names owner.
     */
    static void copyClasses(Path jar, String owner, Map<String, byte[]> written, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Kotlin module files stay: kotlinc finds the libraries' top-level functions through them.
                if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                byte[] bytes = zip.readAllBytes();
                byte[] before = written.put(n, bytes);
                if (before != null && !Arrays.equals(before, bytes))
                    System.err.println("prep: warning: " + owner + " writes different bytes to " + n);
                Path d = classes.resolve(n);
                // An identical file on disk is left untouched, keeping its modification time; the
                // size check avoids reading the file when the lengths already differ.
                if (Files.exists(d) && Files.size(d) == bytes.length && Arrays.equals(Files.readAllBytes(d), bytes))
                    continue;
                Files.createDirectories(d.getParent());
                Files.write(d, bytes);
            }
        }
    }

    /**
     * Extracts an in-memory zip into dir and creates parent folders even for entries whose folders
     * the zip does not list.
     */
    static void unzip(byte[] data, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path d = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would leave dir, such as ../x, are skipped rather
                // than written.
                if (!d.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(d); continue; }
                Files.createDirectories(d.getParent());
                Files.write(d, zip.readAllBytes());
            }
        }
    }

    // ---------- resources ----------

    static void readFramework(Path apk) throws Exception {
        // The parsed list is cached, and deleting this file is the only way to make the next run
        // dump the apk again.
        Path cache = target.resolve("android/framework-public.txt");
        if (!Files.exists(cache)) {
            // Runs quietly because the dump is large and is only parsed here; on failure run still
            // prints it.
            String dump = run(List.of("aapt2", "dump", "resources", apk.toString()), true);
            StringBuilder sb = new StringBuilder();
            // Keeps the type/name part of each resource line marked PUBLIC, so known() rejects
            // framework resources that are not public.
            Matcher m = Pattern.compile("resource 0x[0-9a-f]+ ([a-z-]+/[A-Za-z0-9_.]+) PUBLIC").matcher(dump);
            while (m.find()) sb.append(m.group(1)).append('\n');
            Files.createDirectories(cache.getParent());
            Files.writeString(cache, sb);
        }
        framework.addAll(Files.readAllLines(cache));
    }

    /**
     * Matches an android: attribute together with its leading whitespace, so removing a match
     * leaves no double space.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
    static final Pattern ANDROID_REF = Pattern.compile("@android:([a-z]+)/([A-Za-z0-9_.]+)");
    /**
     * Matches a style item that sets an android: attribute, either self-closing or holding only
     * text, together with its indent and line break so that removal leaves no blank line; items
     * with child elements do not match.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("[ \\t]*<item\\s+name=\"android:([A-Za-z_]+)\"[^>]*?(/>|>[^<]*</item>)[ \\t]*\\n?");
    /**
     * Matches one whole declare-styleable element across lines; the lazy match ends each block at
     * its own closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable\\s+name=\"[^\"]*\">.*?</declare-styleable>");
    /**
     * Matches one attr declaration, with an optional format, either self-closing or with a body.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("(?s)<attr\\s+name=\"([^\"]+)\"(\\s+format=\"[^\"]*\")?\\s*(/>|>.*?</attr>)");

    /** Copies a res folder, rewriting what API 29's framework and aapt2 cannot take. */
    static Path sanitize(Path src, Path dst) throws IOException {
        Files.createDirectories(dst);
        try (Stream<Path> walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                Path d = dst.resolve(src.relativize(p).toString());
                Files.createDirectories(d.getParent());
                // Non-XML files such as images are copied byte for byte. Files.copy fails if the
                // target exists, which the deleteTree in main prevents.
                if (!p.toString().endsWith(".xml")) { Files.copy(p, d); continue; }
                String text = Files.readString(p, StandardCharsets.UTF_8);
                // Folders named values or values-qualifier hold definitions, where android: names
                // appear as style item names and styleable attrs rather than as attributes.
                boolean values = p.getParent().getFileName().toString().startsWith("values");
                if (values) {
                    // Style items for attributes the framework does not publish are removed; an
                    // item naming android:foo disappears when attr/foo is unknown.
                    text = replaceAll(STYLE_ITEM, text, m -> known("attr/" + m.group(1)) ? m.group() : "");
                    text = replaceAll(STYLEABLE, text, m -> sanitizeStyleable(m.group()));
                    // id elements are rewritten as item elements of type id, keeping their name.
                    text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                } else {
                    // Outside values folders, android: attributes the framework does not publish
                    // are deleted from elements.
                    text = replaceAll(ANDROID_ATTR, text, m -> known("attr/" + m.group(1)) ? m.group() : "");
                }
                // In every XML file, a reference to an unpublished framework color becomes the
                // literal #FF808080; other unknown references are kept as they are.
                text = replaceAll(ANDROID_REF, text, m -> {
                    if (known(m.group(1) + "/" + m.group(2))) return m.group();
                    return m.group(1).equals("color") ? "#FF808080" : m.group();
                });
                Files.writeString(d, text, StandardCharsets.UTF_8);
            }
        }
        return dst;
    }

    /**
     * True only for names listed by readFramework, given in type/name form such as attr/x.
     */
    static boolean known(String typeName) {
        return framework.contains(typeName);
    }

    /**
     * Rewrites the attrs of one declare-styleable block. A name's second and later declarations
     * are removed. android: attrs the framework publishes are cut down to a bare reference with no
     * format or body. Unpublished ones become a local float attr, so android:foo turns into
     * android_foo.
     */
    static String sanitizeStyleable(String block) {
        Set<String> seen = new HashSet<>();
        return replaceAll(STYLEABLE_ATTR, block, m -> {
            String name = m.group(1);
            if (!seen.add(name)) return "";
            if (name.startsWith("android:")) {
                String bare = name.substring("android:".length());
                if (!known("attr/" + bare)) return "<attr name=\"android_" + bare + "\" format=\"float\"/>";
                return "<attr name=\"" + name + "\"/>";
            }
            return m.group();
        });
    }

    /**
     * Computes the replacement text for a single match.
     */
    interface Rewrite { String apply(Matcher m); }

    /**
     * Works like Matcher.replaceAll, but the rewrite receives the Matcher; quoteReplacement makes
     * any $ and \ in the returned text literal instead of group references.
     */
    static String replaceAll(Pattern p, String text, Rewrite r) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void link(Path frameworkApk, List<Path> resDirs) throws Exception {
        // The compiled zips are rebuilt on every run, so none left over from a removed AAR gets
        // linked.
        Path compiled = target.resolve("android/compiled");
        deleteTree(compiled);
        Files.createDirectories(compiled);
        // aapt2 link emits the resource apk, the R.java for the manifest's package under
        // generated-sources/r, and an R.txt holding every final id; --auto-add-overlay lets a
        // later -R add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("android/resources.ap_").toString(),
                "-I", frameworkApk.toString(), "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", target.resolve("generated-sources/r").toString(),
                "--output-text-symbols", target.resolve("android/R.txt").toString()));
        // Libraries first and the app last, so the app's resources win.
        for (Path dir : resDirs) {
            // Each folder compiles to a zip named after its subfolder, for example app.zip for the
            // app's copy.
            Path zip = compiled.resolve(dir.getFileName() + ".zip");
            run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", zip.toString()), false);
            cmd.add("-R");
            cmd.add(zip.toString());
        }
        // Removes R sources from earlier runs, so writeRClasses compiles only what this run
        // writes.
        deleteTree(target.resolve("generated-sources/r"));
        run(cmd, false);
    }

    // ---------- R classes ----------

    record Sym(String type, String kind, String name, String value) {}

    /**
     * Parses an R.txt, where each line holds type, kind, name and value, for example int[]
     * styleable Foo { a, b }. Splitting at most four ways keeps the spaces of an array value in
     * one part. Keys are kind/name; lines with fewer than four parts are skipped, and a repeated
     * key keeps the last value.
     */
    static Map<String, Sym> readRTxt(Path file) throws IOException {
        Map<String, Sym> syms = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.trim().split(" ", 4);
            if (parts.length < 4) continue;
            syms.put(parts[1] + "/" + parts[2], new Sym(parts[0], parts[1], parts[2], parts[3]));
        }
        return syms;
    }

    static void writeRClasses(List<Aar> aars) throws Exception {
        // Library R.txt files only say which symbols each package has; the values come from this
        // merged R.txt, so library R classes carry the ids the link assigned.
        Map<String, Sym> merged = readRTxt(target.resolve("android/R.txt"));
        Path gen = target.resolve("generated-sources/r");
        List<Path> sources = new ArrayList<>();
        // Starts from the R.java sources that link generated.
        try (Stream<Path> s = Files.walk(gen)) {
            s.filter(p -> p.toString().endsWith(".java")).forEach(sources::add);
        }
        // Packages and each package's keys are sorted, so the output is stable; two AARs with the
        // same package share one R class.
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar aar : aars) {
            Path rTxt = aar.dir.resolve("R.txt");
            Path manifest = aar.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            // Manifests without a package attribute are skipped, as is one naming APP_PACKAGE, so
            // no second R class is written for that package here.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new java.util.TreeSet<>()).addAll(readRTxt(rTxt).keySet());
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                Sym sym = merged.get(key);
                // Symbols missing from the merged R.txt are left out rather than causing a
                // failure.
                if (sym == null) continue;
                // Fields are not final, so code compiled against them reads the values at run time
                // instead of inlining them; an int[] value { a, b } becomes new int[] { a, b }.
                types.computeIfAbsent(sym.kind, k -> new StringBuilder()).append("    public static ")
                        .append(sym.type.equals("int[]") ? "int[] " : "int ").append(sym.name).append(" = ")
                        .append(sym.type.equals("int[]") ? sym.value.replace("{", "new int[] {") : sym.value).append(";\n");
            }
            // Nested classes come out in kind order, attr before drawable for example, because
            // types is a TreeMap.
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            java.append("}\n");
            Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
            sources.add(file);
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // All R sources, both aapt2's and these, are compiled together straight into
        // target/classes for release 17.
        List<String> options = new ArrayList<>(List.of("-d", classes.toString(), "-nowarn", "--release", "17"));
        for (Path p : sources) options.add(p.toString());
        // A nonzero javac status aborts the build; the diagnostics have already gone to stderr.
        if (javac.run(null, null, System.err, options.toArray(new String[0])) != 0)
            throw new IllegalStateException("prep: R classes did not compile");
    }

    static void writeTestConfig() throws IOException {
        // Robolectric reads this properties file from the test class path; the paths written are
        // absolute because base is.
        Path file = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---------- helpers ----------

    static String run(List<String> cmd, boolean quiet) throws Exception {
        // stderr is merged into stdout so that a single stream can be drained fully before
        // waitFor, which keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) { in.transferTo(out); }
        String text = out.toString(StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(text);
            // The message names only the first two words of the command, such as aapt2 link; the
            // full output was printed just before.
            throw new IllegalStateException("prep: failed: " + String.join(" ", cmd.subList(0, 2)));
        }
        // Output from a successful non-quiet command, such as aapt2 warnings, is passed on to
        // stderr.
        if (!quiet && !text.isBlank()) System.err.print(text);
        return text;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Deleting in reverse path order removes children before their parents, since a
            // child's path sorts after its parent's.
            for (Path p : (Iterable<Path>) walk.sorted((a, b) -> b.compareTo(a))::iterator) Files.delete(p);
        }
    }
}
