import java.applet.Applet;
import java.awt.Color;
import java.awt.Label;
import java.io.IOException;
import java.net.URL;

/***************************************************************************
*** DESCR        :  Get the Java Version used on the client machine.
*** SYNTAX       :  (applet call)
*** INT COMMANDS :  init
*** Application: Java Applet
***************************************************************************/

public class GetJavaVersion extends Applet
	{
	public void init()
		{
		String Page;
		URL    Url;
		int    Version;	/* Ver 1 * 10 + Minor Ver */

		setBackground(Color.cyan);
		// Packs major and minor into one number, e.g. "1.4.2_03" gives 1*10+4 = 14. Appending ".0"
		// gives a one-field version such as "9" a second field, so parseInt gets "0" instead of
		// null.
		Version = Integer.parseInt(GetIndexedText(System.getProperty("java.version"),1))*10 + Integer.parseInt(GetIndexedText(System.getProperty("java.version") + ".0",2));
		if (Version < 14)
			{
			add(new Label("Java version found:"), null);
			add(new Label(System.getProperty("java.version")), null);
			add(new Label("The minimum requirement is version 1.4.1"), null);
			add(new Label("Please visit http://www.java.com"), null);
			add(new Label("to update to the latest version."), null);
			}
		else
			{
			Page = getParameter("WCPLink");

			try
				{
				Url = new URL(getCodeBase() + Page);
				getAppletContext().showDocument(Url);
				}
			catch (IOException s) { add(new Label("Can not process page: " + Page), null); }
			}
		}

	/** The following function will extract any of the data from any group position.  Ex:
	 ** Position 1 is the first characters before the period.   GetIndexedText("1.431.15",1) = 1
	 **/
	public static String GetIndexedText(String IndexedText, int Index)
		{
		char[] Word = new char[IndexedText.length()];
		String Result = null;
		int CurrentIndex = 0;
		int MaxIndex = 0;
		final int OUTSIDE_WORD = 0;
		final int INSIDE_WORD = 1;
		int State = OUTSIDE_WORD;

		for(int IndexPos = 0; IndexPos < IndexedText.length(); IndexPos++)
			{
			switch(IndexedText.charAt(IndexPos))
				{
				// Leading, trailing and repeated periods are skipped and never count as empty
				// groups, so group 2 of "1..4" is "4".
				case '.':
					if (State == INSIDE_WORD)
						{
						State = OUTSIDE_WORD;
						MaxIndex++;
						if (MaxIndex == Index)
							Result = new String(Word, 0, CurrentIndex);
						}
					break;
				default:
					/* Any character other than the delimiter starts or continues a word */
					if (State == OUTSIDE_WORD)
						{
						CurrentIndex = 0;
						State = INSIDE_WORD;
						}
					if (State == INSIDE_WORD)
						Word[CurrentIndex++] = IndexedText.charAt(IndexPos);
					break;
				}

			}
		// The last group has no closing period, so it is only captured here.
		if (State == INSIDE_WORD && MaxIndex + 1 == Index)
			Result = new String(Word, 0, CurrentIndex);
		// Null when Index is below 1 or beyond the number of groups.
		return Result;
		}
	}
