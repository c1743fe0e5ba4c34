/*
 * Runs one of three build steps, picked by the first argument, with settings read from key=value
 * arguments into a single map. unpack pulls class jars out of AARs into one directory. sources
 * merges source roots into a fresh tree after applying glob exclusions. resources extracts and
 * patches each AAR's res, compiles it with aapt2, and links it with the app's res using stable ids
 * built from the committed R.java; it then checks those ids and writes one R class per library.
 * The AAR list file is shared by unpack and resources, and resources keeps per-AAR work under
 * out/aar between runs, guarded by a marker file.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android steps of the Maven build, run by exec-maven-plugin as `java AndroidBuild.java COMMAND key=value…`.
 * <ul>
 * <li>{@code unpack aars=FILE out=DIR}: unzips every AAR's classes.jar and libs/*.jar (FILE is a class path list)
 * into DIR (android-deps).</li>
 * <li>{@code sources roots=DIR,DIR to=DIR exclude="PATTERN…"}: copies the source roots, less the excluded files
 * (paths relative to a root, glob patterns with ** allowed; an entry starting with ! keeps what it matches), into
 * one tree that kotlinc and javac compile.</li>
 * <li>{@code resources aars=FILE res=DIR assets=DIR manifest=FILE rjava=FILE out=DIR rsrc=DIR strict=true|false}:
 * aapt2 compiles every AAR's res (rewritten on copies to link against API 29) and the app's res, links them with
 * stable ids taken from the committed R.java into out/resources.ap_, checks that every committed id kept its value,
 * and writes one R class per library package, with that library's symbols and the linked values, into rsrc.</li>
 * </ul>
 */
public class AndroidBuild {
    /**
     * An AAR whose manifest declares this package gets no library R class, and every stable id
     * line is written under this package.
     */
    static final String APP_PACKAGE = "com.zalribex.ismygym";
    /**
     * Passed to aapt2 link as -I, so android: references in app and library res resolve against
     * this framework APK.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Every argument after the command must contain =; the key is the text before the first = and
     * the value is everything after it, so a value may hold further = signs, and a repeated key
     * keeps its last value.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            int eq = arg.indexOf('=');
            opts.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        // args[0] must be one of the three commands; any other word throws.
        switch (args[0]) {
            case "unpack" -> unpack(opts);
            case "sources" -> sources(opts);
            case "resources" -> resources(opts);
            default -> throw new IllegalArgumentException("unknown command " + args[0]);
        }
    }

    /**
     * Reads a class-path style list: the whole file is trimmed and split on the platform path
     * separator (: on Unix, ; on Windows); a blank file gives an empty list rather than a single
     * empty path.
     */
    static List<Path> aars(String listFile) throws IOException {
        String list = Files.readString(Path.of(listFile)).trim();
        return list.isEmpty() ? List.of()
                : Arrays.stream(list.split(java.io.File.pathSeparator)).map(Path::of).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------------------------------------- unpack

    static void unpack(Map<String, String> opts) throws IOException {
        Path out = Path.of(opts.get("out"));
        // Each AAR is streamed once, and a matching entry is read as a nested zip straight from
        // the outer stream, with no temporary jar file.
        for (Path aar : aars(opts.get("aars"))) {
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Takes classes.jar and any .jar at any depth under libs/; everything else in
                    // the AAR is left for the resources step.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unzipJar(zip, out);
                    }
                }
            }
        }
    }

    /**
     * The inner ZipInputStream is not closed, because closing it would also close the wrapped AAR
     * stream and end the caller's loop over entries; it ends where the current outer entry ends.
     */
    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // Directories are created on demand from file paths, and the manifest and the
            // signature files directly in META-INF are skipped, so no jar's manifest or signature
            // lands in the shared output directory.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) {
                continue;
            }
            Path target = out.resolve(name);
            Files.createDirectories(target.getParent());
            // REPLACE_EXISTING lets a class from a later jar or a later AAR in the list overwrite
            // one written earlier, so the last writer wins.
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------------------------------------- sources

    static void sources(Map<String, String> opts) throws IOException {
        Path to = Path.of(opts.get("to"));
        // The target tree is wiped first, so a file removed from a root or newly excluded does not
        // linger from an earlier run.
        deleteTree(to);
        // Entries are split on any whitespace; a missing or blank exclude option gives no
        // patterns, so every file is copied.
        List<String> patterns = Arrays.stream(opts.getOrDefault("exclude", "").trim().split("\\s+"))
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
        List<PathMatcher> matchers = new ArrayList<>();
        for (String p : patterns) {
            matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + p.replaceFirst("^!", "")));
        }
        // Marks which entries matched at least one file across all roots, for the warning at the
        // end.
        boolean[] used = new boolean[patterns.size()];
        int copied = 0, excluded = 0;
        // Roots are comma-separated, and a root that is not a directory is skipped without a
        // message.
        for (String root : opts.get("roots").split(",")) {
            Path from = Path.of(root);
            if (!Files.isDirectory(from)) {
                continue;
            }
            List<Path> files;
            // The walk is collected inside try-with-resources, so the directory stream is closed
            // before copying starts.
            try (Stream<Path> walk = Files.walk(from)) {
                files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                Path rel = from.relativize(file);
                boolean skip = false, keep = false;
                // Every pattern is tested, not just the patterns up to the first match, so every
                // matching entry is marked as used.
                for (int i = 0; i < matchers.size(); i++) {
                    if (matchers.get(i).matches(rel)) {
                        used[i] = true;
                        keep |= patterns.get(i).startsWith("!");
                        skip |= !patterns.get(i).startsWith("!");
                    }
                }
                skip &= !keep;
                if (skip) {
                    excluded++;
                    continue;
                }
                // The layouts of all roots merge into one tree; the same relative path in two
                // roots makes Files.copy throw FileAlreadyExistsException, since no
                // REPLACE_EXISTING is given.
                Path target = to.resolve(rel.toString());
                Files.createDirectories(target.getParent());
                Files.copy(file, target, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        System.out.printf("sources: %d files to compile, %d excluded%n", copied, excluded);
        // Unused entries only print a warning; the build goes on.
        for (int i = 0; i < used.length; i++) {
            if (!used[i]) {
                System.out.println("sources: WARNING exclude entry matches no file: " + patterns.get(i));
            }
        }
    }

    /**
     * Deletes bottom-up: a parent path sorts before the paths beneath it, so reverse order removes
     * every child before its directory; a path that does not exist is left alone.
     */
    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> walk = Files.walk(dir)) {
                for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------- resources

    static final Pattern R_CLASS = Pattern.compile("class (\\w+) \\{");
    /**
     * Matches only fields written as public static int name = value; with a decimal (possibly
     * negative) or 0x hex value, so int[] fields and fields declared final are not read.
     */
    static final Pattern R_FIELD = Pattern.compile("public static int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);");

    static void resources(Map<String, String> opts) throws Exception {
        Path out = Path.of(opts.get("out"));
        // Created up front because the per-AAR directories, stable-ids.txt and the link outputs
        // all live under it.
        Files.createDirectories(out);

        // 1. Every AAR's res, rewritten on a copy, compiled once (kept until mvn clean). Earlier AARs win.
        List<Path> compiled = new ArrayList<>();
        List<Path> assets = new ArrayList<>();
        Map<String, Map<String, String>> librarySymbols = new TreeMap<>();
        for (Path aar : aars(opts.get("aars"))) {
            // Each AAR gets a work directory and a compiled zip under out/aar, named after its
            // file name without .aar.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve("aar").resolve(name);
            Path zip = out.resolve("aar").resolve(name + ".zip");
            Path done = dir.resolve(".done");
            // The .done marker is written only after extraction and compilation finish, so an
            // interrupted run leaves no marker and the next run wipes and redoes that AAR; when
            // the marker exists, nothing is extracted or compiled again.
            if (!Files.exists(done)) {
                deleteTree(dir);
                extract(aar, dir);
                Path res = dir.resolve("res");
                // An AAR without res still gets the marker but no zip, so it adds no -R input
                // below.
                if (Files.isDirectory(res)) {
                    rewrite(res);
                    aapt2("compile", "--dir", res.toString(), "-o", zip.toString());
                }
                Files.writeString(done, "");
            }
            if (Files.exists(zip)) {
                compiled.add(zip);
            }
            if (Files.isDirectory(dir.resolve("assets"))) {
                assets.add(dir.resolve("assets"));
            }
            Path rTxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Symbols are kept only when the AAR has an R.txt and a manifest package other than
            // the app's; AARs that share a package merge into one map, and putIfAbsent keeps the
            // first AAR's value for a repeated symbol.
            if (Files.exists(rTxt) && pkg != null && !pkg.equals(APP_PACKAGE)) {
                Map<String, String> symbols = librarySymbols.computeIfAbsent(pkg, k -> new TreeMap<>());
                readSymbols(rTxt).forEach(symbols::putIfAbsent);
            }
        }

        // 2. The app's res, linked last so that it wins over every library.
        List<String> link = new ArrayList<>(List.of("link", "-o", out.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", opts.get("manifest"), "--auto-add-overlay",
                "--no-version-vectors", "--no-version-transitions",
                "--output-text-symbols", out.resolve("R.txt").toString(),
                "--stable-ids", out.resolve("stable-ids.txt").toString()));
        Path appRes = Path.of(opts.get("res"));
        Path appAssets = Path.of(opts.get("assets"));
        // App assets are passed first, then library assets in list order.
        if (Files.isDirectory(appAssets)) {
            link.addAll(List.of("-A", appAssets.toString()));
        }
        for (Path a : assets) {
            link.addAll(List.of("-A", a.toString()));
        }
        // Library zips are added in reverse, since with aapt2 link a later -R overlay overrides an
        // earlier one: with AARs A then B the command reads -R B.zip -R A.zip, so A's version of a
        // shared resource wins, and the app's zip, added after all of them, beats both.
        for (int i = compiled.size() - 1; i >= 0; i--) {
            link.addAll(List.of("-R", compiled.get(i).toString()));
        }
        if (Files.isDirectory(appRes)) {
            // Unlike the AAR zips, the app's res is compiled again on every run, and any earlier
            // archive is removed first.
            Path appZip = out.resolve("app.zip");
            Files.deleteIfExists(appZip);
            aapt2("compile", "--dir", appRes.toString(), "-o", appZip.toString());
            link.addAll(List.of("-R", appZip.toString()));
        }

        // 3. Stable ids: one line per committed R field, with the value name (dots where res declares them).
        Map<String, Long> committed = committedIds(Path.of(opts.get("rjava")));
        Map<String, String> dotted = dottedNames(appRes);
        StringBuilder ids = new StringBuilder();
        committed.forEach((key, value) -> {
            // Styleable fields are attribute indices, not resource ids, so they get no stable id
            // line.
            if (!key.startsWith("styleable/")) {
                String type = key.substring(0, key.indexOf('/'));
                String field = key.substring(key.indexOf('/') + 1);
                // For example, an R field style/Widget_App_Button = 0x7f0f0001 whose values
                // declare Widget.App.Button becomes <app package>:style/Widget.App.Button =
                // 0x7f0f0001; a field with no dotted declaration keeps its R name.
                ids.append(String.format("%s:%s/%s = 0x%08x%n", APP_PACKAGE, type, dotted.getOrDefault(field, field), value));
            }
        });
        // Must be written before the link call, which names this file in --stable-ids.
        Files.writeString(out.resolve("stable-ids.txt"), ids);
        aapt2(link.toArray(new String[0]));

        // 4. Every committed id must keep its value in the linked table.
        Map<String, String> linked = readSymbols(out.resolve("R.txt"));
        List<String> wrong = new ArrayList<>();
        // Unlike the stable ids, this check also covers styleable fields, so an index that moves
        // is reported; values are compared as numbers through Long.decode, so 0x7f010000 and
        // 2130771968 count as equal.
        committed.forEach((key, value) -> {
            String now = linked.get(key);
            if (now == null) {
                wrong.add(String.format("%s = 0x%08x: missing", key, value));
            } else if (!value.equals(Long.decode(now))) {
                wrong.add(String.format("%s = 0x%08x: linked as %s", key, value, now));
            }
        });
        // Written on every run; it is empty when every id kept its value.
        Files.write(out.resolve("ids-not-kept.txt"), wrong);
        if (!wrong.isEmpty()) {
            // Strict unless the option is exactly false, so a missing option means strict.
            boolean strict = !"false".equals(opts.get("strict"));
            System.out.printf("resources: %d of %d committed R ids do not keep their value (%s):%n",
                    wrong.size(), committed.size(), out.resolve("ids-not-kept.txt"));
            // Strict mode prints every mismatch and exits with 1; report-only mode prints at most
            // 20 and goes on to write the library R classes.
            wrong.stream().limit(strict ? wrong.size() : 20).forEach(w -> System.out.println("  " + w));
            if (strict) {
                System.exit(1);
            }
            System.out.println("  … (report only: ids.strict=false)");
        }

        // 5. One R class per library package: its own symbols, with the linked values.
        Path rsrc = Path.of(opts.get("rsrc"));
        // Rebuilt from scratch, so a package that no longer has symbols loses its R class.
        deleteTree(rsrc);
        for (Map.Entry<String, Map<String, String>> lib : librarySymbols.entrySet()) {
            writeLibraryR(rsrc, lib.getKey(), lib.getValue(), linked);
        }
        System.out.printf("resources: %d libraries with res, %d library R classes, %s%n",
                compiled.size(), librarySymbols.size(), out.resolve("resources.ap_"));
    }

    /**
     * Copies only res/, assets/, R.txt and AndroidManifest.xml out of the AAR; Files.copy without
     * replace is enough because the caller has just deleted the target directory.
     */
    static void extract(Path aar, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (!e.isDirectory() && (name.startsWith("res/") || name.startsWith("assets/")
                        || name.equals("R.txt") || name.equals("AndroidManifest.xml"))) {
                    Path target = dir.resolve(name);
                    Files.createDirectories(target.getParent());
                    Files.copy(zip, target);
                }
            }
        }
    }

    /**
     * DOTALL lets a macro body span lines, the reluctant .*? stops at the first closing tag, and
     * trailing whitespace is removed along with the element.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
    /**
     * Finds a -vN qualifier that ends at a dash or at the end of the name: values-v31 and
     * drawable-night-v31 give 31, values-v21 gives 21.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    /** The three rewrites that let a library's res link against API 29 (on the extracted copy only). */
    static void rewrite(Path res) throws IOException {
        // 1. No res qualified for API 31 and higher (dynamic colours and other symbols that end up unused).
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                Matcher m = VERSION.matcher(d.getFileName().toString());
                // A directory whose version qualifier is 31 or more is deleted whole; unqualified
                // and lower ones stay.
                if (m.find() && Integer.parseInt(m.group(1)) >= 31) {
                    deleteTree(d);
                }
            }
        }
        List<Path> xmls;
        try (Stream<Path> walk = Files.walk(res)) {
            xmls = walk.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // 2. <macro> (aapt2 of API 29 does not know it): expanded into every @macro/ use, then dropped.
        Map<String, String> macros = new HashMap<>();
        // Macros are collected from all files first, since a use may sit in another file than its
        // definition; a name defined twice keeps whichever definition the walk reads last.
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path x : xmls) {
            String text = Files.readString(x);
            // Definitions are stripped from each file before the uses in it are expanded.
            String now = MACRO.matcher(text).replaceAll("");
            // 3. android:lStar is API 31: a local attribute keeps the styleable index the library code reads.
            now = now.replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Up to five passes let a macro whose body uses another macro expand fully; an unknown
            // name is put back unchanged, so any @macro/ still there after five passes stays in
            // the file.
            for (int round = 0; round < 5 && now.contains("@macro/"); round++) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(now);
                // quoteReplacement makes dollar signs and backslashes in a macro body literal in
                // the output.
                now = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // A file is rewritten only when something changed.
            if (!now.equals(text)) {
                Files.writeString(x, now);
            }
        }
    }

    /**
     * Returns the first package attribute value in the file, or null when the file is missing or
     * has no such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** R.txt lines: "int type name value" and "int[] styleable name { v, … }", as type/name → value. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        // Keeps the order of the file, and a key seen twice keeps the later value.
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps an array body whole: "int[] styleable Foo { 0x1, 0x2 }" gives
            // styleable/Foo → "{ 0x1, 0x2 }", and "int attr color 0x7f010000" gives attr/color →
            // "0x7f010000"; lines with fewer than four parts are ignored.
            String[] p = line.trim().split(" ", 4);
            if (p.length == 4) {
                symbols.put(p[1] + "/" + p[2], p[0].equals("int[]") ? p[3] : p[3].trim());
            }
        }
        return symbols;
    }

    /** The int fields of the committed R.java, as type/name → value. */
    static Map<String, Long> committedIds(Path rJava) throws IOException {
        Map<String, Long> ids = new LinkedHashMap<>();
        // Holds the name of the last class header seen, so each field is filed under the nested
        // class around it; a field before any class header is ignored.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = R_CLASS.matcher(line);
            Matcher f = R_FIELD.matcher(line);
            if (c.find()) {
                type = c.group(1);
            } else if (f.find() && type != null) {
                // The mask turns a negative decimal into its unsigned 32-bit value, so -1 becomes
                // 0xffffffff and compares equal to the hex form decoded from R.txt.
                ids.put(type + "/" + f.group(1), Long.decode(f.group(2)) & 0xffffffffL);
            }
        }
        return ids;
    }

    /** Resource names declared with dots in the app's values (e.g. style Widget.App.Button), by their R field name. */
    static Map<String, String> dottedNames(Path res) throws IOException {
        Map<String, String> names = new HashMap<>();
        if (!Files.isDirectory(res)) {
            return names;
        }
        // Scans only XML files directly inside a directory whose name starts with values.
        try (Stream<Path> walk = Files.walk(res)) {
            for (Path x : walk.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // Matches name attributes that contain at least one dot and keys each one by its R
                // field form, so Widget.App.Button is stored under Widget_App_Button.
                Matcher m = Pattern.compile("name=\"([\\w]+(\\.[\\w]+)+)\"").matcher(Files.readString(x));
                while (m.find()) {
                    names.put(m.group(1).replace('.', '_'), m.group(1));
                }
            }
        }
        return names;
    }

    static void writeLibraryR(Path rsrc, String pkg, Map<String, String> symbols, Map<String, String> linked)
            throws IOException {
        // Nested classes come out sorted by type name; fields keep the order of the symbols map.
        Map<String, StringBuilder> types = new TreeMap<>();
        symbols.forEach((key, own) -> {
            String type = key.substring(0, key.indexOf('/'));
            String name = key.substring(key.indexOf('/') + 1);
            // Uses the linked value when the app link produced that symbol; otherwise keeps the
            // library's own R.txt value.
            String value = linked.getOrDefault(key, own);
            // A value that starts with { is an R.txt array body and is written as an int[] field.
            boolean array = value.startsWith("{");
            types.computeIfAbsent(type, t -> new StringBuilder()).append("        public static ")
                    .append(array ? "int[] " : "int ").append(name).append(" = ").append(value).append(";\n");
        });
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\n/** Generated by AndroidBuild.java from the library's R.txt and the linked ids. */\npublic final class R {\n");
        types.forEach((type, fields) ->
                java.append("    public static final class ").append(type).append(" {\n").append(fields).append("    }\n"));
        java.append("}\n");
        // Placed where javac expects the package, so a package a.b.c goes to rsrc/a/b/c/R.java.
        Path file = rsrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java, StandardCharsets.UTF_8);
    }

    static void aapt2(String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of("aapt2"));
        cmd.addAll(List.of(args));
        // aapt2 is found on PATH, its output goes straight to this process's console, and the call
        // blocks until it ends.
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) {
            System.err.println("resources: aapt2 " + args[0] + " failed (exit " + rc + ")");
            // A failure ends the whole JVM with aapt2's own exit code, so the caller sees that
            // code.
            System.exit(rc);
        }
    }
}
