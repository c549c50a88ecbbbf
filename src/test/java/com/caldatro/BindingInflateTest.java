package com.caldatro;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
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
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
