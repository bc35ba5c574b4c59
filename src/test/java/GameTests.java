/*
 * Runs the test classes as one suite against a single emulated phone started once before them all.
 */
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * All tests share one running MIDlet, in this order; BDTest ends it.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({GameCanvasBaseTest.class, LoopThreadTest.class, TitleMenuTest.class,
        GameScreenTest.class, BDTest.class})
public class GameTests {

    @BeforeClass
    public static void start() {
        Phone.start();
    }
}
