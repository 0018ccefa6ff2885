import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android build steps that Maven has no plug-in for, run by the poms with java's source
 * launcher.
 *
 * unpack AARS_DIR OUT_DIR CLASSES_DIR: unzips each AAR into OUT_DIR/NAME and its classes.jar into
 * CLASSES_DIR.
 *
 * resources MAIN_DIR AAR_DIR FRAMEWORK_RES TARGET: compiles MAIN_DIR/res with every AAR's res into
 * TARGET/resources.ap_ with aapt (ids pinned by res/values/public.xml), writes an R class for each
 * AAR package (ids of that table) under TARGET/generated-sources/r, and Robolectric's
 * test_config.properties under TARGET/test-classes.
 */
public class AndroidBuild {
  public static void main(String[] args) throws Exception {
    switch (args[0]) {
      case "unpack" -> unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
      case "resources" -> resources(Paths.get(args[1]), Paths.get(args[2]), args[3], Paths.get(args[4]));
      default -> throw new IllegalArgumentException(args[0]);
    }
  }

  static void unpack(Path aars, Path out, Path classes) throws IOException {
    for (Path aar : list(aars)) {
      // The AAR's file name without ".aar" names its folder under OUT_DIR.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = out.resolve(name);
      unzip(Files.newInputStream(aar), dir);
      Path jar = dir.resolve("classes.jar");
      if (Files.exists(jar)) {
        // Every classes.jar goes into the one CLASSES_DIR, so an entry met in a later AAR replaces
        // one of the same path.
        unzip(Files.newInputStream(jar), classes);
      }
    }
  }

  static void resources(Path main, Path aars, String framework, Path target) throws Exception {
    Path manifest = main.resolve("AndroidManifest.xml");
    Path apk = target.resolve("resources.ap_");
    // aapt writes the text symbols (R.txt) only with an R.java (-J), which stays unused: the app's
    // R.java is committed.
    List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", framework, "-F", apk.toString(),
        "-J", target.toString(), "--output-text-symbols", target.toString(),
        "-S", copyForAapt(main.resolve("res"), target.resolve("app-res")).toString()));
    // Sorted maps keep the output fixed; symbols sort as "type name", so writeR meets each type's
    // names together and opens each nested class once.
    Map<String, Set<String>> symbolsByPackage = new TreeMap<>();
    for (Path aar : list(aars)) {
      Path res = aar.resolve("res");
      if (Files.isDirectory(res)) {
        aapt.add("-S");
        aapt.add(copyForAapt(res, target.resolve("aar-res").resolve(aar.getFileName())).toString());
      }
      Path symbols = aar.resolve("R.txt");
      if (Files.exists(symbols)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
            .matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
        m.find();
        for (String line : Files.readAllLines(symbols)) {
          String[] f = line.split(" ");
          // Only the type and name are kept, e.g. "int string app_name 0x7f0f0001" gives "string
          // app_name"; values come from aapt's merged table.
          if (f.length > 2) {
            symbolsByPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(f[1] + " " + f[2]);
          }
        }
      }
    }
    Process p = new ProcessBuilder(aapt).inheritIO().start();
    // A failed aapt stops the build before its R.txt is read.
    if (p.waitFor() != 0) {
      throw new IllegalStateException("aapt failed");
    }
    // type name -> the line of aapt's R.txt that holds its value
    Map<String, String> values = new HashMap<>();
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      // At most four fields, so an int[] value with spaces, such as "{ 0x7f01, 0x7f02 }", stays
      // whole in f[3].
      String[] f = line.split(" ", 4);
      values.put(f[1] + " " + f[2], line);
    }
    // No R class is written for these packages; the app's own R.java is committed.
    symbolsByPackage.remove("com.draletia.pomodoro");
    symbolsByPackage.remove("androidx.cardview");
    for (Map.Entry<String, Set<String>> e : symbolsByPackage.entrySet()) {
      writeR(e.getKey(), e.getValue(), values, target.resolve("generated-sources/r"));
    }
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath()
        + "\nandroid_resource_apk=" + apk.toAbsolutePath()
        + "\nandroid_custom_package=com.draletia.pomodoro\n");
  }

  /**
   * Copies a res folder with the changes aapt v1 needs to read it: ids declared as items, no
   * format on android: attrs (libraries repeat them), each id that XML names declared up front
   * (libraries refer to some before they define them, and public.xml pins only declared ones),
   * and each navigation graph as an xml file that a navigation resource of its name refers to.
   */
  static Path copyForAapt(Path res, Path to) throws IOException {
    StringBuilder values = new StringBuilder("<resources>\n");
    Set<String> ids = new TreeSet<>();
    try (Stream<Path> files = Files.walk(res)) {
      for (Path file : files.filter(Files::isRegularFile).toList()) {
        String path = res.relativize(file).toString();
        String name = file.getFileName().toString().replace(".xml", "");
        if (path.startsWith("navigation/")) {
          // Only the unqualified navigation folder is moved; the alias added to values lets
          // @navigation/NAME resolve to @xml/NAME.
          path = "xml/" + file.getFileName();
          values.append("<item type=\"navigation\" name=\"").append(name).append("\">@xml/")
              .append(name).append("</item>\n");
        }
        Path out = to.resolve(path);
        Files.createDirectories(out.getParent());
        // Checked after the navigation rename, so moved graphs still go through the XML rewrites.
        if (!path.endsWith(".xml")) {
          Files.copy(file, out, StandardCopyOption.REPLACE_EXISTING);
          continue;
        }
        // The two attr rewrites drop format whether it comes after or before the name.
        String xml = Files.readString(file)
            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        // Catches both @id/ and @+id/; the set keeps one declaration per id across all files of
        // this folder.
        Matcher m = Pattern.compile("@\\+?id/(\\w+)").matcher(xml);
        while (m.find()) {
          ids.add(m.group(1));
        }
        Files.writeString(out, xml);
      }
    }
    // Written once the walk ends, so ids from every file are declared together in
    // values/for_aapt.xml.
    ids.forEach(id -> values.append("<item type=\"id\" name=\"").append(id).append("\"/>\n"));
    Files.createDirectories(to.resolve("values"));
    Files.writeString(to.resolve("values/for_aapt.xml"), values.append("</resources>\n"));
    return to;
  }

  static void writeR(String pkg, Set<String> symbols, Map<String, String> values, Path dir)
      throws IOException {
    StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    String open = null;
    for (String symbol : symbols) {
      String line = values.get(symbol);
      // Library symbols that aapt's table lacks are left out.
      if (line == null) {
        continue;
      }
      String[] f = line.split(" ", 4);
      if (!f[1].equals(open)) {
        java.append(open == null ? "" : "  }\n").append("  public static final class ")
            .append(f[1]).append(" {\n");
        open = f[1];
      }
      // Braces are stripped and put back, e.g. "{ 0x7f01, 0x7f02 }" becomes a Java array
      // initializer.
      String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("[{}]", "").trim() + " }" : f[3];
      java.append("    public static final ").append(f[0]).append(" ").append(f[2])
          .append(" = ").append(value).append(";\n");
    }
    // Closes the last type class; with no matching symbols R is empty.
    java.append(open == null ? "" : "  }\n").append("}\n");
    Path file = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, java);
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        // Entries whose normalized path leaves dir, as with "..", are skipped.
        Path to = dir.resolve(e.getName()).normalize();
        // Of META-INF, only Kotlin's module files are kept: they list the top-level functions.
        if (e.isDirectory() || !to.startsWith(dir)
            || e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module")) {
          continue;
        }
        Files.createDirectories(to.getParent());
        // Copies only the current entry, up to its end.
        Files.copy(zip, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> list(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      // Sorted so the AARs come in a fixed order for both the aapt overlays and the overwrites in
      // CLASSES_DIR.
      return new ArrayList<>(s.sorted().toList());
    }
  }
}
