package jvm.ui_svg.resources;

/**
 * The class that ResourceLoader resolves resource names against
 *
 */
class ResourceXFactory {
}
