/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the marker every contract view extends. */
package site.chniccs.basefrm.base;

public interface BaseView {
}
