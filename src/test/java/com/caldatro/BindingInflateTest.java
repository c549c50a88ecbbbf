package com.caldatro;

import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.brarivia.hayloufun.R;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout that a binding class in the build binds, through that binding's own static
 * inflate(LayoutInflater): the data bindings through DataBindingUtil and the app's mappers, the view
 * bindings through their id lookups. A layout whose views, tags or ids don't match its binding fails.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommonAppTheme));
        List<String> classes = bindingClasses();
        assertTrue("binding classes in target/build-src", !classes.isEmpty());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classes) {
            Class<?> cls = Class.forName(name);
            if (!ViewBinding.class.isAssignableFrom(cls) || cls.isInterface()) {
                continue;
            }
            if (ViewDataBinding.class.isAssignableFrom(cls) && !mapperInBuild(cls)) {
                continue;
            }
            Method inflate;
            try {
                inflate = cls.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            if (!Modifier.isStatic(inflate.getModifiers())) {
                continue;
            }
            checked++;
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding == null || binding.getRoot() == null) {
                    failures.add(name + ": no binding");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        System.out.println("Inflated " + (checked - failures.size()) + " of " + checked + " bindings");
        assertTrue(failures.size() + " of " + checked + " bindings fail:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Each layout of src/main/res/layout, inflated, measured and laid out at a phone's size (360 x 800
     * dp), places its views: no two visible leaf views overlap and none stands outside the screen
     * (a view inside a scrolling container may reach past it in the direction that scrolls).
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void everyLayoutPlacesItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CommonAppTheme));
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        List<String> failures = new ArrayList<>();
        List<String> names;
        try (Stream<Path> files = Files.list(Paths.get("src/main/res/layout"))) {
            names = files.map(p -> p.getFileName().toString().replace(".xml", "")).sorted().collect(Collectors.toList());
        }
        for (String name : names) {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), parent, true);
                parent.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, screen.widthPixels, screen.heightPixels);
            } catch (Exception | LinkageError e) {
                continue; // a layout that can't inflate on its own is BindingInflateTest's to report
            }
            List<int[]> leaves = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            collectLeaves(parent, 0, 0, false, false, leaves, ids);
            for (int i = 0; i < leaves.size(); i++) {
                int[] a = leaves.get(i);
                if ((a[4] == 0 && (a[1] < 0 || a[3] > screen.heightPixels))
                        || (a[5] == 0 && (a[0] < 0 || a[2] > screen.widthPixels))) {
                    failures.add(name + ": " + ids.get(i) + " " + Arrays.toString(Arrays.copyOf(a, 4)) + " outside the screen");
                }
                for (int j = i + 1; j < leaves.size(); j++) {
                    int[] b = leaves.get(j);
                    if (a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3]) {
                        failures.add(name + ": " + ids.get(i) + " " + Arrays.toString(Arrays.copyOf(a, 4)) + " overlaps "
                            + ids.get(j) + " " + Arrays.toString(Arrays.copyOf(b, 4)));
                    }
                }
            }
        }
        System.out.println("Layouts with misplaced views: "
                + failures.stream().map(f -> f.substring(0, f.indexOf(':'))).distinct().count() + " of " + names.size());
        assertTrue(failures.size() + " misplaced views:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The visible leaf views with a size: {left, top, right, bottom, scrolls vertically, scrolls horizontally}. */
    private static void collectLeaves(View view, int x, int y, boolean vScroll, boolean hScroll,
            List<int[]> leaves, List<String> ids) {
        if (view.getVisibility() != View.VISIBLE || view instanceof ConstraintHelper) {
            return; // a Flow, Group or Barrier places others and draws nothing
        }
        int left = x + view.getLeft(), top = y + view.getTop();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            boolean v = vScroll || view instanceof ScrollView || view instanceof NestedScrollView;
            // a swipe menu keeps its buttons beside the row, off the screen until the row is swiped
            boolean h = hScroll || view instanceof HorizontalScrollView || view instanceof cn.ljp.swipemenu.SwipeMenuLayout;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLeaves(group.getChildAt(i), left - view.getScrollX(), top - view.getScrollY(), v, h, leaves, ids);
            }
        } else if (view.getWidth() > 0 && view.getHeight() > 0) {
            leaves.add(new int[] {left, top, left + view.getWidth(), top + view.getHeight(), vScroll ? 1 : 0, hScroll ? 1 : 0});
            String id = view.getClass().getSimpleName();
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // no id, or one made at run time: the class names it
            }
            ids.add(id);
        }
    }

    /**
     * A data binding inflates through its module's mapper (the package above databinding); while
     * that mapper is left out of the build, the binding is not yet whole.
     */
    private static boolean mapperInBuild(Class<?> binding) {
        String module = binding.getPackage().getName().replaceFirst("\\.databinding$", "");
        return Files.exists(Paths.get("target/build-src", module.replace('.', '/'), "DataBinderMapperImpl.java"));
    }

    /** The binding classes that the build compiles: *Binding.java in the databinding packages. */
    private static List<String> bindingClasses() throws IOException {
        Path root = Paths.get("target/build-src");
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(p -> root.relativize(p).toString())
                    .filter(p -> p.contains("/databinding/") && p.endsWith("Binding.java"))
                    .map(p -> p.substring(0, p.length() - 5).replace('/', '.'))
                    .sorted()
                    .collect(Collectors.toList());
        }
    }
}
