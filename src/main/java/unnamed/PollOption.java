/*
 * Holds one poll choice's text and percentage read from JSON, alongside static image loaders that
 * fetch from a URL, from the bundled resource file or from an /images/ path; each loader prints
 * failures and returns null instead of throwing.
 */
package unnamed;

import java.io.IOException;

public class PollOption 
{
	private String choiceText;
	private String choicePercent;
	
	public PollOption()
	{
		
	}
	
	public final static ImageAsset loadRemoteImage(String url)
	{
		ImageAsset image = null;
		try
		{
			image = CommentItem.fetchImage(url);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return image;
	}
	
	public final static ImageAsset loadBundledImage(String name)
	{
		ImageAsset image = null;
		try
		{
			ResourceFile resources;
			// The resource file is opened again on every call.
			resources = ResourceFile.open("/IPABDesign.res");
			image = resources.getImage(name);
		}
		catch(IOException e)
		{
			System.out.println("Error in loading News Font");
	        e.printStackTrace();
		}
		return image;
	}
	
	public static final ImageAsset loadImage( String imageName )
	{
		ImageAsset image = null; 
		try 
		{	
			
			image = ImageAsset.load( "/images/" + imageName );		
		} 
		catch ( IOException e )
		{
			e.printStackTrace();
		}
		
		return image;
	}
	
	/**
	 * jo must not be null; the keys read are poll_choice_text and poll_choice.
	 */
	public PollOption( JsonObject jo )
	{
		String choiceText	= jo.getString( "poll_choice_text" );
		String choicePercent	= jo.getString( "poll_choice" );
		
		setChoiceText( choiceText );
		setChoicePercent( choicePercent );
	}
	public String getChoiceText()
	{
		return choiceText;
	}
	public void setChoiceText(String choiceText)
	{
		this.choiceText = choiceText;
	}
	public String getChoicePercent()
	{
		return choicePercent;
	}
	public void setChoicePercent(String choicePercent)
	{
		this.choicePercent = choicePercent;
	}	
	
}
