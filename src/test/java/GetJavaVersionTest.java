/*
 * Drives the applet's init through proxy stub and context objects that record what the applet asks
 * the host to show. It checks that the current version and "17" each show exactly one page, while
 * "1.3.1" shows none and builds labels instead. It also checks how dotted version groups are
 * extracted.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Label;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import static org.junit.Assert.assertEquals;

/***************************************************************************
*** DESCR        :  Tests of the applet, run as the host runs it.
***************************************************************************/

public class GetJavaVersionTest
	{
	/** Calls init as the host does and returns the pages shown **/
	private static List<Object> Init(GetJavaVersion Applet) throws Exception
		{
		List<Object> Shown = new ArrayList<Object>();
		// Every context call lands here and records its first argument, so a showDocument call
		// records the URL it was given.
		Object Context = Proxy.newProxyInstance(null, new Class[] {AppletContext.class}, (Self, Method, Args) -> Shown.add(Args[0]));
		// The stub answers getCodeBase and getParameter with fixed values and returns the
		// recording context for any other call; the expected page is the code base resolved
		// against "welcome.html".
		Applet.setStub((AppletStub)Proxy.newProxyInstance(null, new Class[] {AppletStub.class}, (Self, Method, Args) ->
			Method.getName().equals("getCodeBase") ? new URL("http://localhost/app/") : Method.getName().equals("getParameter") ? "welcome.html" : Context));
		Applet.init();
		return Shown;
		}

	@Test
	public void CurrentJavaShowsPage() throws Exception
		{
		// Saved so the finally block restores the real version for later tests.
		String Version = System.getProperty("java.version");
		assertEquals("[http://localhost/app/welcome.html]", Init(new GetJavaVersion()).toString());
		System.setProperty("java.version", "17");
		try
			{
			assertEquals("[http://localhost/app/welcome.html]", Init(new GetJavaVersion()).toString());
			}
		finally { System.setProperty("java.version", Version); }
		}

	@Test
	public void OldJavaShowsLabels() throws Exception
		{
		String Version = System.getProperty("java.version");
		System.setProperty("java.version", "1.3.1");
		try
			{
			GetJavaVersion Applet = new GetJavaVersion();
			assertEquals(0, Init(Applet).size());
			assertEquals(5, Applet.getComponentCount());
			// Index 1 is the label that holds the version string.
			assertEquals("1.3.1", ((Label)Applet.getComponent(1)).getText());
			}
		finally { System.setProperty("java.version", Version); }
		}

	@Test
	public void GetIndexedTextReturnsEachGroup()
		{
		// Groups are counted from 1 between dots; a string with no dot yields itself at index 1.
		assertEquals("1", GetJavaVersion.GetIndexedText("1.431.15", 1));
		assertEquals("431", GetJavaVersion.GetIndexedText("1.431.15", 2));
		assertEquals("15", GetJavaVersion.GetIndexedText("1.431.15", 3));
		assertEquals("17", GetJavaVersion.GetIndexedText("17", 1));
		}
	}
