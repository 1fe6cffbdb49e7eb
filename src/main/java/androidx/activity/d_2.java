/*
 * Supplies a saved-state Bundle, choosing the source by the kind given at construction. Kind 0 and
 * kinds other than 1 delegate to static helpers on k_2 and u0_2. Kind 1 collects a ValueRegistry's
 * map and stores each list under its string key.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import saveable.ValueRegistry;
import savedstate.BundleProvider;

public final class d_2 implements BundleProvider {
   public final int a;
   public final Object b;

   public d_2(Object source, int kind) {
      this.a = kind;
      this.b = source;
   }

   @Override
   public final Bundle saveState() {
      switch (this.a) {
         case 0:
            return k_2.b((k_2)this.b);
         case 1:
            String bundleKey;
            Map paramsMap = ((ValueRegistry)this.b).collect();
            Bundle result = new Bundle();
            Set<Map.Entry> entries = paramsMap.entrySet();
            for (Map.Entry e : entries) {
               bundleKey = (String)e.getKey();
               List paramsList = (List) e.getValue();
               // putParcelableArrayList needs an ArrayList, so any other List is copied. For
               // example, a two-item LinkedList becomes a new two-item ArrayList, while an
               // existing ArrayList is stored as is.
               ArrayList paramsArrayList = paramsList instanceof ArrayList
                     ? (ArrayList) paramsList
                     : new ArrayList<>((Collection) paramsList);
               result.putParcelableArrayList(bundleKey, paramsArrayList);
            }
            return result;
         default:
            return u0_2.a((u0_2)this.b);
      }
   }
}
