/*
 * Empty class with no fields or methods.
 */
package volcano.Java.base;

public class rg_ShuJuShuRuLei {
}
