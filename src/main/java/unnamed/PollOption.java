package unnamed;

import java.io.IOException;

public class PollOption 
{
	private String choiceText;
	private String choiceId;
	
	public PollOption()
	{
		
	}
	
	public final static ImageAsset loadRemoteFont(String url)
	{
		ImageAsset newsFont = null;
		try
		{
			newsFont = CommentItem.fetchImage(url);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return newsFont;
	}
	
	public final static ImageAsset loadBundledFont(String name)
	{
		ImageAsset newsFont = null;
		try
		{
			ResourceFile bundledFont;
			bundledFont = ResourceFile.open("/IPABDesign.res");
			newsFont = bundledFont.getImage(name);
		}
		catch(IOException e)
		{
			System.out.println("Error in loading News Font");
	        e.printStackTrace();
		}
		return newsFont;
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
	
	public PollOption( JsonObject jo )
	{
		String choiceText	= jo.getString( "poll_choice_text" );
		String choiceId	= jo.getString( "poll_choice" );
		
		setChoiceText( choiceText );
		setChoiceId( choiceId );
	}
	public String getChoiceText()
	{
		return choiceText;
	}
	public void setChoiceText(String reportText)
	{
		this.choiceText = reportText;
	}
	public String getChoiceId()
	{
		return choiceId;
	}
	public void setChoiceId(String reportId)
	{
		this.choiceId = reportId;
	}	
	
}
