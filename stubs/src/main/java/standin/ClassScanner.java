// Stand-in loader's part: finds classes and resources in the class-path directories, as FML's scan does for mod jars.
package standin;

import java.io.*;
import java.lang.annotation.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class ClassScanner {
  private static Set<Path> roots() {
    Set<Path> roots = new LinkedHashSet<>();
    try {
      // Only file-protocol class-path directories are walked, so classes inside jars are not
      // found; FML scans mod jars.
      for (URL url : Collections.list(loader().getResources(""))) if (url.getProtocol().equals("file")) roots.add(Path.of(url.toURI()));
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return roots;
  }
  private static ClassLoader loader() { return Thread.currentThread().getContextClassLoader(); }

  /** Files under the class-path directories whose relative path matches the glob, e.g. data/*&#47;dimension/*.json. */
  public static List<Path> findResources(String glob) {
    List<Path> found = new ArrayList<>();
    for (Path root : roots()) {
      var matcher = root.getFileSystem().getPathMatcher("glob:" + glob);
      try (Stream<Path> files = Files.walk(root)) {
        files.filter(p -> matcher.matches(root.relativize(p))).forEach(found::add);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return found;
  }

  public static List<Class<?>> findAnnotated(Class<? extends Annotation> annotation) {
    List<Class<?>> found = new ArrayList<>();
    for (Path root : roots()) {
      try (Stream<Path> files = Files.walk(root)) {
        for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
          String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
          try {
            // Classes are loaded, uninitialized, to read annotations; FML reads them from bytecode
            // instead.
            Class<?> c = Class.forName(name, false, loader());
            if (c.isAnnotationPresent(annotation)) found.add(c);
          } catch (ClassNotFoundException | LinkageError ignored) {
            // not loadable here: not a candidate
          }
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return found;
  }
}
