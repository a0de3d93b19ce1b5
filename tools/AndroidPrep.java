/*
 * main turns every key=value argument into one option map and then runs, in a fixed order, the
 * source copy, the AAR class extraction, the unshade rewrite and the resource build, each only
 * when its key is present, so one invocation can do several. The jetified option goes into a
 * static field before any step, because readList consults it for both AAR lists. Each step deletes
 * and recreates its own output first, so nothing from an earlier run survives. Shared helpers turn
 * option values into absolute normalized paths, unpack zip entries only inside a target directory,
 * and rewrite class-file bytes or XML text.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Build steps for an Android app built by Maven, run as a single-file program
 * ({@code java AndroidPrep.java key=value ...}); each step runs when its keys are given.
 *
 * <ol>
 *   <li>{@code sources=<dir[:dir...]> stubs=<dir> sourcesOut=<dir> [exclude=<paths>] [testStubs=<names>]}: copies the
 *       source roots and every stand-in folder under stubs/ (each one a source root, less those named in testStubs)
 *       into one directory, leaving out the files and folders that exclude names (relative to a source root,
 *       separated by white space): the first-commit files not yet in the build.</li>
 *   <li>{@code classesAars=<list> classes=<dir>}: extracts classes.jar and libs/*.jar of every AAR named in the
 *       list (a file written by dependency:build-classpath) into one class directory.</li>
 *   <li>{@code jetified=<dir>}: with classesAars or resAars, an AAR of the list that tools/Jetify.java rewrote for
 *       androidx into dir is read from there.</li>
 *   <li>{@code unshadeIn=<jar> unshadeOut=<jar>}: rewrites kotlin-android-extensions (built for
 *       kotlin-compiler-embeddable) for the plain kotlin-compiler that kotlin-maven-plugin runs.</li>
 *   <li>{@code resAars=<list> work=<dir> manifest= res=<dir[:dir...]> [assets=<dir[:dir...]>] framework= gen= apk=
 *       [aapt=] [aaptExtra=] [sanitize=false]}:
 *       unpacks every AAR's res/, assets/ and manifest into work/NNN-name/, rewrites the few aapt2-only constructs
 *       of library resources (see {@link #sanitize}) and runs {@code aapt package} over the app's res/ plus the
 *       libraries' res/, writing R.java for the app package and for every library package (--extra-packages)
 *       into gen/ and the binary resources APK that Robolectric loads into apk.</li>
 * </ol>
 */
public class AndroidPrep {

    /** {@code jetified=<dir>}: AARs rewritten for androidx (tools/Jetify.java), used in place of the originals. */
    private static Path jetified;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new LinkedHashMap<>();
        for (String a : args) {
            int eq = a.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            // Splits at the first '=', so a value may itself hold '=' ("a=b=c" gives key a, value
            // "b=c"); a key given twice keeps its last value.
            opt.put(a.substring(0, eq), a.substring(eq + 1));
        }
        // t0 is taken once here, so the class step's reported time also includes the source copy
        // when both run.
        long t0 = System.nanoTime();
        // Set before any step, since readList reads this field to pick rewritten AARs for both
        // classesAars and resAars.
        if (opt.containsKey("jetified")) jetified = Paths.get(opt.get("jetified"));

        // 0. source roots + stand-ins, less the files not yet in the build -> one source directory
        if (opt.containsKey("sourcesOut")) {
            Path out = path(opt, "sourcesOut");
            // The output is wiped first so a source deleted or newly excluded since the last run
            // does not linger.
            deleteTree(out);
            Set<String> exclude = new LinkedHashSet<>();
            for (String s : opt.getOrDefault("exclude", "").trim().split("\\s+")) {
                // Trailing slashes are dropped, so "com/x/" and "com/x" name the same folder.
                if (!s.isEmpty()) exclude.add(s.replaceAll("/+$", ""));
            }
            List<Path> roots = new ArrayList<>(paths(opt, "sources"));
            int firstStub = roots.size(); // the list names first-commit sources: it never hides a stand-in
            // Names are compared with a stub folder's own name and separated by commas, so
            // testStubs=realm leaves out stubs/realm whole.
            Set<String> testStubs = new LinkedHashSet<>(java.util.Arrays.asList(opt.getOrDefault("testStubs", "").split(",")));
            if (opt.containsKey("stubs") && Files.isDirectory(path(opt, "stubs"))) {
                try (Stream<Path> s = Files.list(path(opt, "stubs"))) {
                    // Only direct subfolders of stubs become roots, sorted by name, so the copy
                    // order, and thus which root wins a clash, is the same on every run.
                    s.filter(Files::isDirectory).filter(d -> !testStubs.contains(d.getFileName().toString()))
                            .sorted().forEach(roots::add);
                }
            }
            int copied = 0;
            Set<String> used = new LinkedHashSet<>();
            for (Path root : roots) {
                List<Path> files;
                try (Stream<Path> s = Files.walk(root)) {
                    files = s.filter(Files::isRegularFile).collect(Collectors.toList());
                }
                for (Path f : files) {
                    String rel = root.relativize(f).toString().replace(File.separatorChar, '/');
                    // Only .java and .kt files are copied; other files under a root are ignored.
                    if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                    String skip = null;
                    // An entry matches the file itself or anything below it, so "a/b" skips
                    // "a/b/C.java" but not "a/bc/D.java".
                    if (roots.indexOf(root) < firstStub)
                        for (String e : exclude) if (rel.equals(e) || rel.startsWith(e + "/")) skip = e;
                    // used records the entries that matched at least once, for the report after
                    // the copy.
                    if (skip != null) { used.add(skip); continue; }
                    Path dest = out.resolve(rel);
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                    copied++;
                }
            }
            for (String e : exclude) if (!used.contains(e)) System.out.println("AndroidPrep: not-yet-built entry matches nothing: " + e);
            // The count in parentheses is the number of exclude entries, not of files skipped.
            System.out.printf("AndroidPrep: %d source files -> %s (%d not-yet-built entries)%n", copied, out, exclude.size());
        }

        // 1. classes.jar (+ libs/*.jar) of every AAR in the list -> one class directory
        if (opt.containsKey("classesAars")) {
            // readList returns an empty list when the list file is absent or blank, which leaves
            // an empty class directory.
            List<Path> aars = readList(path(opt, "classesAars"));
            Path classes = path(opt, "classes");
            deleteTree(classes);
            Files.createDirectories(classes);
            // Every AAR writes into the same directory in list order, so a class present in two
            // AARs ends up as the later one's copy.
            for (Path aar : aars) extractClasses(aar, classes);
            System.out.printf("AndroidPrep: classes of %d AARs -> %s (%d ms)%n", aars.size(), classes, ms(t0));
        }

        // 2. kotlin-android-extensions for the plain (non-embeddable) compiler
        if (opt.containsKey("unshadeIn")) {
            // unshade returns how many class entries it changed; unshadeOut has no default, so
            // path() throws when it is missing.
            int changed = unshade(path(opt, "unshadeIn"), path(opt, "unshadeOut"));
            System.out.printf("AndroidPrep: %s -> %s (%d classes remapped)%n", path(opt, "unshadeIn").getFileName(),
                    path(opt, "unshadeOut"), changed);
        }

        // 3. res/ of every AAR + the app's res/ -> aapt -> R.java files + resources APK
        if (opt.containsKey("resAars")) {
            long t1 = System.nanoTime();
            List<Path> aars = readList(path(opt, "resAars"));
            Path work = path(opt, "work");
            deleteTree(work);
            Files.createDirectories(work);
            List<Path> libDirs = new ArrayList<>();
            int n = 0, fixed = 0;
            for (Path aar : aars) {
                // Each AAR gets its own directory prefixed with its list position, so foo-1.0.aar
                // first in the list goes to 000-foo-1.0, and two AARs with the same file name
                // cannot collide.
                Path dir = work.resolve(String.format("%03d-%s", n++, stripExt(aar.getFileName().toString())));
                extractResources(aar, dir);
                // Only the exact value false turns rewriting off; any other value, or none, leaves
                // it on.
                if (!"false".equals(opt.get("sanitize"))) fixed += sanitize(dir.resolve("res"));
                libDirs.add(dir);
            }
            Set<String> packages = new LinkedHashSet<>();
            List<String> cmd = new ArrayList<>();
            // Without aapt=, the aapt found on the PATH is run.
            cmd.add(opt.getOrDefault("aapt", "aapt"));
            cmd.add("package");
            cmd.add("-f");
            cmd.add("-m");
            // -f overwrites existing outputs, -m writes R.java into package folders under the -J
            // directory, and --auto-add-overlay lets a later -S directory add resources absent
            // from earlier ones instead of failing.
            cmd.add("--auto-add-overlay");
            cmd.add("-M");
            cmd.add(path(opt, "manifest").toString());
            cmd.add("-I");
            // -I adds the framework resources so android: references resolve; manifest and
            // framework are required keys.
            cmd.add(path(opt, "framework").toString());
            // aapt v1: the first -S has the highest priority, so the app's res/ dirs come first (res= may list
            // several, e.g. flavor before main, separated by the path separator), then the libraries in Maven's
            // dependency order
            for (Path r : paths(opt, "res")) {
                cmd.add("-S");
                cmd.add(r.toString());
            }
            List<String> assets = new ArrayList<>();
            if (opt.containsKey("assets")) {
                // Asset directories that do not exist are skipped silently, whereas every res=
                // entry is passed to aapt as given.
                for (Path a : paths(opt, "assets")) if (Files.isDirectory(a)) assets.add(a.toString());
            }
            // Library resources and assets are added after the app's, in the AAR list order.
            for (Path dir : libDirs) {
                if (Files.isDirectory(dir.resolve("res"))) {
                    cmd.add("-S");
                    cmd.add(dir.resolve("res").toString());
                }
                if (Files.isDirectory(dir.resolve("assets"))) {
                    assets.add(dir.resolve("assets").toString());
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.isRegularFile(manifest)) {
                    // The package attribute of each library manifest's root element names one more
                    // R class to generate; the DOM returns an empty string when it is absent, and
                    // such a library gets none.
                    String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(manifest.toFile()).getDocumentElement().getAttribute("package");
                    if (!pkg.isEmpty()) packages.add(pkg);
                }
            }
            // All -A directories go after the -S ones: the app's assets first, then the
            // libraries'.
            for (String a : assets) {
                cmd.add("-A");
                cmd.add(a);
            }
            Path gen = path(opt, "gen");
            // gen is wiped so R.java files of libraries since dropped do not remain.
            deleteTree(gen);
            Files.createDirectories(gen);
            cmd.add("-J");
            cmd.add(gen.toString());
            Path apk = path(opt, "apk");
            // Only the parent is created; aapt writes the APK itself.
            Files.createDirectories(apk.getParent());
            cmd.add("-F");
            cmd.add(apk.toString());
            // extraPackages is split on ':' on every platform, unlike res and assets; the set
            // drops a package named twice.
            for (String s : opt.getOrDefault("extraPackages", "").split(":")) if (!s.isEmpty()) packages.add(s);
            if (!packages.isEmpty()) {
                cmd.add("--extra-packages");
                // All packages go in one colon-joined --extra-packages value, so aapt writes an
                // R.java for each of them as well.
                cmd.add(String.join(":", packages));
            }
            if (opt.containsKey("aaptExtra")) {
                // aaptExtra pieces are appended last and split on white space, so none of them can
                // carry an argument containing spaces.
                for (String s : opt.get("aaptExtra").trim().split("\\s+")) if (!s.isEmpty()) cmd.add(s);
            }
            long t2 = System.nanoTime();
            // inheritIO sends aapt's output straight to this process's console, so its errors show
            // in the build log.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            int rc = p.waitFor();
            if (rc != 0) {
                System.err.println("aapt failed (" + rc + "): " + String.join(" ", cmd));
                // Exits with aapt's own code so the calling build fails too.
                System.exit(rc);
            }
            // packages.size() counts library and extra packages only; the app's own package comes
            // from the manifest.
            System.out.printf("AndroidPrep: res of %d AARs unpacked in %d ms (%d aapt2-only constructs rewritten); "
                    + "aapt (app + %d library packages) %d ms%n", aars.size(), (t2 - t1) / 1_000_000, fixed,
                    packages.size(), ms(t2));
        }
    }

    /**
     * Milliseconds elapsed since a System.nanoTime() reading.
     */
    private static long ms(long since) {
        return (System.nanoTime() - since) / 1_000_000;
    }

    /**
     * Matches an attr opening tag whose name starts with android: and whose format sits directly
     * before or after the name; group 1 or group 2 holds the name depending on that order, and any
     * other attribute between them prevents a match.
     */
    private static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile(
            "<attr\\s+(?:format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"|name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\")");

    /**
     * Matches a self-closing id tag and captures its attributes with their leading space; the
     * reluctant group leaves the space before "/>" out, so <id name="x" /> becomes <item type="id"
     * name="x"/>.
     */
    private static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*/>");

    /**
     * Rewrites library resources that aapt2 accepts but aapt v1 rejects. Returns the number of changes.
     * <ul>
     *   <li>values*: {@code <attr name="android:alpha" format="float"/>} inside a declare-styleable
     *       ("Attribute android:alpha has already been defined"): the framework defines android:* attributes
     *       already, so the format is dropped.</li>
     *   <li>values*: {@code <id name="x"/>} (written by newer AGP versions, e.g. lifecycle 2.3+, savedstate 1.1+;
     *       "Found tag id where item is expected"): written as {@code <item type="id" name="x"/>}.</li>
     *   <li>layout*: {@code "@id/x"} naming an id first declared later ("No resource found that matches the given
     *       name"): written as {@code "@+id/x"}, which declares the id if needed and otherwise means the same.</li>
     * </ul>
     */
    private static int sanitize(Path res) throws IOException {
        // A library without res/ contributes no changes.
        if (!Files.isDirectory(res)) return 0;
        int count = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : files) {
            // The kind of resource comes from the immediate folder name, so values-v21 and
            // layout-land count too.
            String dir = f.getParent().getFileName().toString();
            String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
            String out = xml;
            int c = 0;
            if (dir.startsWith("values")) {
                Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(xml);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    String name = m.group(1) != null ? m.group(1) : m.group(2);
                    // The match ends at the closing quote of the later attribute, so replacing it
                    // with just the name keeps the rest of the tag: <attr name="android:alpha"
                    // format="float"/> becomes <attr name="android:alpha"/>. quoteReplacement
                    // keeps any $ or backslash literal.
                    m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"" + name + "\""));
                    c++;
                }
                m.appendTail(sb);
                out = sb.toString();
                // The id rewrite runs on the text that the attr rewrite produced.
                Matcher idm = ID_TAG.matcher(out);
                sb = new StringBuffer();
                while (idm.find()) {
                    idm.appendReplacement(sb, "<item type=\"id\"$1/>");
                    c++;
                }
                idm.appendTail(sb);
                out = sb.toString();
            } else if (dir.startsWith("layout")) {
                // Counts occurrences: the limit -1 keeps trailing empty pieces, so a text with two
                // "@id/ gives three pieces and n = 2.
                int n = out.split("\"@id/", -1).length - 1;
                if (n > 0) {
                    // Every double-quoted value starting with @id/ is rewritten, including ids
                    // declared earlier in the file.
                    out = out.replace("\"@id/", "\"@+id/");
                    c += n;
                }
            }
            // Files without a change are not written back.
            if (c > 0) {
                Files.write(f, out.getBytes(StandardCharsets.UTF_8));
                count += c;
            }
        }
        return count;
    }

    /**
     * kotlin-android-extensions is published only for kotlin-compiler-embeddable, where IntelliJ classes live in
     * org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the plain kotlin-compiler (com.intellij).
     * Rewrites the class files' constant-pool UTF8 entries back to com/intellij (a reverse "shade").
     */
    static int unshade(Path in, Path out) throws IOException {
        // Copies every entry in order; only .class entries are rewritten, and each entry is
        // written under a fresh ZipEntry of the same name, so only the name carries over.
        Files.createDirectories(out.getParent());
        int changed = 0;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                // Reads just the current entry, since the stream reports its end at the entry
                // boundary.
                byte[] data = zin.readAllBytes();
                if (!e.isDirectory() && e.getName().endsWith(".class")) {
                    byte[] fixed = remapClass(data);
                    // remapClass returns the very array it was given when nothing changed, so this
                    // identity test counts only rewritten classes.
                    if (fixed != data) changed++;
                    data = fixed;
                }
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
        return changed;
    }

    /**
     * FROM[k] is replaced by TO[k]: the slash form covers internal names and descriptors, the dot
     * form names written as ordinary strings.
     */
    private static final byte[][] FROM = {
            "org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.US_ASCII),
            "org.jetbrains.kotlin.com.intellij.".getBytes(StandardCharsets.US_ASCII)};
    private static final byte[][] TO = {
            "com/intellij/".getBytes(StandardCharsets.US_ASCII),
            "com.intellij.".getBytes(StandardCharsets.US_ASCII)};

    /**
     * Copies the magic, minor and major version and the constant pool count, then walks the pool
     * entry by entry; only CONSTANT_Utf8 entries are rebuilt, and every other entry is copied raw
     * by its fixed size.
     */
    private static byte[] remapClass(byte[] c) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream(c.length);
        DataOutputStream out = new DataOutputStream(bout);
        ByteBuffer b = ByteBuffer.wrap(c);
        if (b.getInt() != 0xCAFEBABE) throw new IOException("not a class file");
        out.writeInt(0xCAFEBABE);
        out.writeShort(b.getShort());
        out.writeShort(b.getShort());
        int count = b.getShort() & 0xFFFF;
        out.writeShort(count);
        boolean any = false;
        // Pool indices run from 1 to count - 1; a Long or Double (tags 5 and 6) takes two indices,
        // hence the extra i++.
        for (int i = 1; i < count; i++) {
            int tag = b.get() & 0xFF;
            out.writeByte(tag);
            int len;
            switch (tag) {
                case 1: {
                    int n = b.getShort() & 0xFFFF;
                    byte[] s = new byte[n];
                    b.get(s);
                    byte[] r = replaceAll(s);
                    if (r != s) any = true;
                    // The new length replaces the old; each replacement shortens the string by 21
                    // bytes, so it always fits the unsigned 16-bit length.
                    out.writeShort(r.length);
                    out.write(r);
                    continue;
                }
                // Fixed sizes after the tag: Integer and Float 4; Class, String, MethodType,
                // Module and Package 2; field, method and interface-method refs, NameAndType,
                // Dynamic and InvokeDynamic 4; MethodHandle 3. An unknown tag ends the walk with
                // an IOException, since later entries could not be located.
                case 3: case 4: len = 4; break;
                case 5: case 6: len = 8; i++; break;
                case 7: case 8: case 16: case 19: case 20: len = 2; break;
                case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
                case 15: len = 3; break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
            byte[] raw = new byte[len];
            b.get(raw);
            out.write(raw);
        }
        // When no string changed, the original array is returned untouched rather than a copy.
        if (!any) return c;
        // Everything after the pool refers to it by index, not by byte offset, so it is copied
        // unchanged even though Utf8 entries changed length.
        out.write(c, b.position(), c.length - b.position());
        out.flush();
        return bout.toByteArray();
    }

    /**
     * Applies each FROM/TO pair in turn to the result of the previous one, scanning left to right
     * for non-overlapping matches, and returns s itself when nothing matched;
     * Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes Lcom/intellij/psi/PsiElement;.
     */
    private static byte[] replaceAll(byte[] s) {
        byte[] cur = s;
        for (int k = 0; k < FROM.length; k++) {
            byte[] from = FROM[k], to = TO[k];
            ByteArrayOutputStream o = null;
            int last = 0;
            for (int i = 0; i + from.length <= cur.length; i++) {
                boolean match = true;
                for (int j = 0; j < from.length && match; j++) match = cur[i + j] == from[j];
                if (match) {
                    // The buffer is made only on the first match, so a string without matches is
                    // never copied.
                    if (o == null) o = new ByteArrayOutputStream(cur.length);
                    o.write(cur, last, i - last);
                    o.write(to, 0, to.length);
                    // Skips past the match so the scan resumes after it; last marks where the next
                    // unmatched stretch begins.
                    i += from.length - 1;
                    last = i + 1;
                }
            }
            if (o != null) {
                o.write(cur, last, cur.length - last);
                cur = o.toByteArray();
            }
        }
        return cur;
    }

    private static Path path(Map<String, String> opt, String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key + "=...");
        // A missing key fails at once; a relative value is resolved against the working directory
        // and normalized, which safeResolve's startsWith test relies on.
        return Paths.get(v).toAbsolutePath().normalize();
    }

    private static List<Path> paths(Map<String, String> opt, String key) {
        List<Path> out = new ArrayList<>();
        // Splits on File.pathSeparator (':' on Unix, ';' on Windows), trimming pieces and dropping
        // blank ones; a missing or all-blank value throws, as in path.
        for (String s : opt.getOrDefault(key, "").split(File.pathSeparator)) {
            if (!s.trim().isEmpty()) out.add(Paths.get(s.trim()).toAbsolutePath().normalize());
        }
        if (out.isEmpty()) throw new IllegalArgumentException("missing " + key + "=...");
        return out;
    }

    /** dependency:build-classpath output: paths separated by the path separator (may be empty). */
    private static List<Path> readList(Path listFile) throws IOException {
        // A missing or blank list file gives an empty list, so the step runs over no AARs.
        List<Path> out = new ArrayList<>();
        if (!Files.isRegularFile(listFile)) return out;
        String s = new String(Files.readAllBytes(listFile), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return out;
        for (String e : s.split(File.pathSeparator)) {
            if (e.trim().isEmpty()) continue;
            Path aar = Paths.get(e.trim());
            // an AAR that tools/Jetify.java rewrote for androidx is taken from there
            Path rewritten = jetified == null ? null : jetified.resolve(aar.getFileName().toString());
            // Falls back to the listed path when no jetified directory was given or it holds no
            // file of the same name.
            out.add(rewritten != null && Files.isRegularFile(rewritten) ? rewritten : aar);
        }
        return out;
    }

    private static void extractClasses(Path aar, Path classesDir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                // Takes classes.jar at the AAR root and any .jar under libs/, in the AAR's entry
                // order.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        extractJar(in, classesDir);
                    }
                }
            }
        }
    }

    private static void extractResources(Path aar, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Only res/, assets/ and the root manifest are unpacked; directory entries are
                // skipped and their folders are created on demand.
                if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml")) {
                    Path out = safeResolve(dir, name);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    private static void extractJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        ZipEntry e;
        byte[] buf = new byte[8192];
        while ((e = zin.getNextEntry()) != null) {
            String name = e.getName();
            if (e.isDirectory()) continue;
            String upper = name.toUpperCase();
            // Compares upper-cased names so the test ignores case; skips the jar manifest,
            // signature files and multi-release variants under META-INF/versions/, and writes
            // everything else.
            if (upper.equals("META-INF/MANIFEST.MF") || upper.endsWith(".SF") || upper.endsWith(".RSA")
                    || upper.endsWith(".DSA") || upper.startsWith("META-INF/VERSIONS/")) {
                continue;
            }
            Path out = safeResolve(dest, name);
            Files.createDirectories(out.getParent());
            // newOutputStream truncates an existing file, so a file already extracted from an
            // earlier jar is replaced by the later jar's.
            try (OutputStream os = Files.newOutputStream(out)) {
                int r;
                while ((r = zin.read(buf)) > 0) os.write(buf, 0, r);
            }
        }
    }

    private static Path safeResolve(Path dir, String entry) throws IOException {
        // normalize() removes .. segments, so an entry such as ../x ends up outside dir and is
        // refused rather than written.
        Path out = dir.resolve(entry).normalize();
        if (!out.startsWith(dir)) throw new IOException("zip entry outside target: " + entry);
        return out;
    }

    private static String stripExt(String s) {
        // foo-1.0.aar gives foo-1.0; a name with no dot, or whose only dot is its first character,
        // is returned whole.
        int dot = s.lastIndexOf('.');
        return dot > 0 ? s.substring(0, dot) : s;
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> walk = Files.walk(p)) {
            // Sorting paths in reverse puts every entry ahead of its parent directory, so each
            // directory is empty when it is deleted; a path that does not exist is left alone.
            for (Path q : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
