package calrarel.misc;

/**
 * A canvas whose own key handling CalraRel calls back.
 */
public interface PublicKeys {

    public void __keyPressed(int keyCode);


    public void __keyReleased(int keyCode);


    public void __keyRepeated(int keyCode);

}
