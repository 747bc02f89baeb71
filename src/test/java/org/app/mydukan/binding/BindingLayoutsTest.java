/*
 * Checks the generated data-binding mapper against its own source. One test parses the mapper's
 * source for layout-to-class pairs and reads its private layout lookup table by reflection. It
 * then inflates every listed layout through DataBindingUtil, checking the binding's class name,
 * that every public view field was filled and that the bindings execute. All faults are gathered
 * and reported in one failure. The other test checks the mapper's errors for a wrong or missing
 * root tag and its null for a layout it does not know.
 */
package org.app.mydukan.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.BackendTest;
import org.app.mydukan.DataBinderMapperImpl;
import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest extends BackendTest {

    /** Each layout the mapper knows, inflated through DataBindingUtil, gives the binding class its case names, with every view found. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Expected binding class per layout name, parsed from the mapper's source.
        Map<String, String> named = namedClasses();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        SparseIntArray lookup = lookup();
        // The source and the lookup table must list the same number of layouts.
        assertEquals(named.size(), lookup.size());
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            // Keys are layout resource ids; the entry name is the bare layout name, the same form
            // the regex captures.
            String name = context.getResources().getResourceEntryName(lookup.keyAt(i));
            try {
                // Inflated against a throwaway FrameLayout so root layout params resolve, without
                // attaching.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, lookup.keyAt(i), new FrameLayout(context), false);
                // A null binding or a different class name is recorded, and the field checks are
                // skipped for it.
                if (binding == null || !binding.getClass().getSimpleName().equals(named.get(name))) {
                    faults.add(name + ": " + (binding == null ? null : binding.getClass().getSimpleName()) + " for " + named.get(name));
                    continue;
                }
                // Walks up to, but not into, ViewDataBinding, so fields declared in generated
                // superclasses are checked as well.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        int m = f.getModifiers();
                        // A null public instance field means the layout lacks a view that the
                        // binding expects.
                        if (Modifier.isPublic(m) && !Modifier.isStatic(m) && f.get(binding) == null) {
                            faults.add(name + ": " + f.getName() + " not found");
                        }
                    }
                }
                // Runs the binding expressions with no variables set; a throw here is caught
                // below.
                binding.executePendingBindings();
            } catch (Exception e) {
                // Recording instead of failing lets one run report every broken layout.
                faults.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** A root whose tag belongs to another layout is refused by name, one without a tag too; an unknown layout gives no binding. */
    @Test
    public void mapperRefusesWrongOrMissingTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View launch = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.activity_launch, null);
        try {
            // The launch root is tagged layout/activity_launch_0, so asking for activity_home is
            // refused with both names in the message.
            mapper.getDataBinder(null, launch, R.layout.activity_home);
            fail("wrong tag accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_home is invalid. Received: layout/activity_launch_0", e.getMessage());
        }
        try {
            // A bare FrameLayout has no tag.
            mapper.getDataBinder(null, new FrameLayout(context), R.layout.activity_home);
            fail("missing tag accepted");
        } catch (RuntimeException e) {
            // assertSame on the class rejects subclasses such as IllegalArgumentException.
            assertSame(RuntimeException.class, e.getClass());
            assertEquals("view must have a tag", e.getMessage());
        }
        // A platform layout the mapper does not know yields null.
        assertNull(mapper.getDataBinder(null, launch, android.R.layout.simple_list_item_1));
        assertSame(LaunchActivityBinding.class, mapper.getDataBinder(null, launch, R.layout.activity_launch).getClass());
    }

    private static SparseIntArray lookup() throws Exception {
        // The table is private and static, so it is read with setAccessible and a null receiver.
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        return (SparseIntArray) f.get(null);
    }

    /** Layout name to the class the mapper's case builds for its tag, as the mapper's source names them. */
    private static Map<String, String> namedClasses() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // directory.
        String src = new String(Files.readAllBytes(Paths.get("src/main/java/org/app/mydukan/DataBinderMapperImpl.java")),
                StandardCharsets.UTF_8);
        // Matches each case written as "layout/NAME_0".equals(tag)) { return new CLASS( and
        // captures NAME and CLASS; only the _0 tag form counts.
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new (\\w+)\\(").matcher(src);
        Map<String, String> named = new HashMap<>();
        while (m.find()) {
            // A repeated layout name keeps the last class found.
            named.put(m.group(1), m.group(2));
        }
        return named;
    }
}
