/*
 * A nested Builder keeps an int id, set through setId.
 */
package media;

public class TrackFormat {

    public static class Builder {
        public int id;

        public void setId(int id) {
            this.id = id;
        }
    }
}
