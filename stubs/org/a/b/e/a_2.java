// Stand-in for the obfuscated name org.a.b.e.a_2 of AndroidAnnotations' view.HasViews (see HasViews).
package org.a.b.e;

public interface a_2 extends HasViews {
}
