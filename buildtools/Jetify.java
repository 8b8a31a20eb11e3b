/*
 * Rewrites compiled classes in place so that their support-library references name AndroidX
 * classes. main walks the folder given as the first argument and skips .class files whose bytes
 * never contain android/support/. It passes the rest through ASM's ClassRemapper, using a Remapper
 * built from an annotation prefix rule and the CLASSES table, which the static block fills once.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the support-library names that some served AARs (SmartRefreshLayout 2, MaterialCalendarView 1.4)
 * still carry at the AndroidX classes that the build has, as Android's own jetifier does: the class files
 * under the given folder are rewritten in place.
 */
public class Jetify {
    /**
     * Maps full slash-separated internal names from old to new, and is used only for exact lookups
     * of outer-class names.
     */
    private static final Map<String, String> CLASSES = new HashMap<>();

    static {
        // Each row holds the old package prefix, then the new package prefix, then simple class
        // names; one old package can be split across rows, as android/support/v4/view/ is between
        // core and viewpager.
        String[][] table = {
            {"android/support/v4/view/", "androidx/core/view/", "NestedScrollingParent", "NestedScrollingParentHelper",
                "NestedScrollingChild", "NestedScrollingChildHelper", "ScrollingView", "ViewCompat"},
            {"android/support/v4/view/", "androidx/viewpager/widget/", "ViewPager", "PagerAdapter"},
            {"android/support/v4/widget/", "androidx/core/widget/", "NestedScrollView"},
            {"android/support/v4/content/", "androidx/core/content/", "ContextCompat"},
            {"android/support/v4/util/", "androidx/collection/", "SparseArrayCompat", "ArrayMap"},
            {"android/support/v4/app/", "androidx/fragment/app/", "Fragment", "FragmentManager", "FragmentActivity"},
            {"android/support/v7/widget/", "androidx/recyclerview/widget/", "RecyclerView"},
            {"android/support/design/widget/", "com/google/android/material/appbar/", "AppBarLayout"},
            {"android/support/design/widget/", "androidx/coordinatorlayout/widget/", "CoordinatorLayout"},
        };
        for (String[] row : table) {
            // Index 2 skips the two prefixes; for example, the RecyclerView row yields
            // android/support/v7/widget/RecyclerView mapped to
            // androidx/recyclerview/widget/RecyclerView.
            for (int i = 2; i < row.length; i++) {
                CLASSES.put(row[0] + row[i], row[1] + row[i]);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                if (name.startsWith("android/support/annotation/")) {
                    return "androidx/annotation/" + name.substring("android/support/annotation/".length());
                }
                // The $ suffix is split off so that inner classes follow their outer class:
                // RecyclerView$Adapter maps through the RecyclerView entry and keeps $Adapter, and
                // names with no entry come back unchanged.
                int inner = name.indexOf('$');
                String outer = inner < 0 ? name : name.substring(0, inner);
                String mapped = CLASSES.get(outer);
                return mapped == null ? name : mapped + (inner < 0 ? "" : name.substring(inner));
            }
        };
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            // Casting the iterator to Iterable allows a plain loop, so an IOException from reading
            // or writing can leave main, which a forEach lambda would not allow.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                // ISO_8859_1 turns each byte into exactly one char, so this is a raw byte search;
                // files with no match are never rewritten.
                if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    continue;
                }
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
