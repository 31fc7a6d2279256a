package app.ui3;

/** Held by Actor (a field of this type); nothing in the game reads or writes its contents. */
public class DomainObject {
}
