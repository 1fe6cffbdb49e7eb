/*
 * A merged role object made for an owner and chosen by kind. Kind 11 is the draw transform of a
 * draw context (an ObjectHolder of kind 20, whose secondary slot is the draw scope): it keeps the
 * context it transforms, through which the canvas and size are reached.
 */
package pb;

public final class f_2 {
    /** The owner the role works on (for kind 11, the draw context). */
    public final Object a;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.a = owner;
        this.kind = kind;
    }
}
