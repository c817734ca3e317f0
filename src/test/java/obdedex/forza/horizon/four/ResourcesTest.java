/*
 * Checks that the compiled R class agrees with what aapt2 itself assigns: it compiles and links
 * the app resources in a temporary directory, rebuilds each R field as an R.txt-style line, and
 * compares both sets.
 */
package obdedex.forza.horizon.four;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class ResourcesTest {
  @Test
  public void packedResourcesMatchR() throws Exception {
    Path dir = Files.createTempDirectory("res");
    // Link reads this zip of compiled resources.
    run("aapt2", "compile", "--dir", "src/main/res", "-o", dir + "/res.zip");
    run("aapt2", "link", dir + "/res.zip", "--manifest", "src/main/AndroidManifest.xml",
        "-I", "/usr/share/android-framework-res/framework-res.apk",
        "-o", dir + "/app.apk", "--output-text-symbols", dir + "/R.txt");
    // Sets make the check ignore line order.
    Set<String> expected = new TreeSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // For example, value 0x7f010000 prints as eight hex digits, "0x7f010000".
        expected.add(String.format("int %s %s 0x%08x",
            type.getSimpleName(), field.getName(), field.getInt(null)));
      }
    }
    assertEquals(expected, new TreeSet<>(Files.readAllLines(dir.resolve("R.txt"))));
  }

  private static void run(String... command) throws Exception {
    // inheritIO shows the tool's output, and any non-zero exit fails the test.
    assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
  }
}
