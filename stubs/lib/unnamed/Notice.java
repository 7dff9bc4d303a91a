// Replacement of the analytics library's page-view record (see TextEncoder's tracker stand-in).
package unnamed;

public class Notice {

    final String uri;

    public Notice(String uri) {
        this.uri = uri;
    }
}
