/*
 * Captures what Example.main prints by pointing System.out at a buffer, restores the stream, then
 * compares the text.
 */
import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class ExampleTest {
	@Test
	public void runsToMain() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Example.main(new String[] { "example/app.sym" });
		System.setOut(stdout);
		assertEquals("Board CPU1 CPU2\nexample/app.sym main 0x100\n", out.toString());
	}
}
