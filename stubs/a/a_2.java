// The class of Compose's "empty slot" sentinel (Composer.Empty); x.l_2.k is the one instance.
package a;

public final class a_2 {
}
