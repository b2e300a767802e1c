// Stand-in for the obfuscated name org.a.a.AfterViews of AndroidAnnotations' annotation @AfterViews (under its own name) (its code was generated into
// the committed X_ classes, so it is only read by a reader; annotation processing is off in this build).
package org.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AfterViews {

}
