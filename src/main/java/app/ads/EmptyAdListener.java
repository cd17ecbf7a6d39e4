/*
 * Extends an external listener class, overriding its c method with an empty body.
 */
package app.ads;

public final class EmptyAdListener extends c.e.b.a.a.c_2 {
    @Override
    public void c(c.e.b.a.a.m error) {}
}
