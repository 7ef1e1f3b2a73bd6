/** Declaration for the carried update library: the completion source whose task `a` is handed out. */
package i6;

public final class f_2 {
    public final o.b_2 a = new o.b_2();

    public void setResult(Object result) {
        a.setResult(result);
    }

    public void setException(Exception e) {
        a.setException(e);
    }
}
