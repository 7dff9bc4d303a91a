/*
 * Combines a comment record with static HTTP helpers that other classes use to download text and
 * images. httpGet and fetchImage both go through fetchBytes, which opens a read connection,
 * follows one temporary redirect and buffers the body when the status is 200. It turns connection,
 * memory and I/O failures into ApiException with a user message. The instance side keeps a comment
 * id, creation date and description, set from a JSON object or through setters.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class CommentItem 
{
	private String commentId;
	private String createdDate;
	private String description;
	
	public static final String httpGet(String url) throws ApiException
	{
		byte[] data = fetchBytes(url);
		// fetchBytes does not hand back null, so a non-200 status ends here as an empty string;
		// bytes are decoded with the platform default encoding.
		if(data != null) 
			return new String(data);
		else return null;
	}
	/**
	 * Returns the response body of url, or an empty array when the final status is not 200; it
	 * does not return null, and each failure it catches leaves as ApiException.
	 */
	private static final byte[] fetchBytes(String url) throws ApiException
	{ 
		HttpConnection httpConnection = null;
		InputStream inputStream = null;
		ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
		try 
		{
			httpConnection = (HttpConnection)Connector.open(url.trim(), Connector.READ, true);
			httpConnection.setRequestProperty("Accept", "*/*");			
			System.out.println("response code:" + httpConnection.getResponseCode());

			// Only a single 302 is followed, to the Location header value as given; a second
			// redirect falls through to the status check below.
			if(httpConnection.getResponseCode() == HttpConnection.HTTP_MOVED_TEMP)
			{
				final String location = httpConnection.getHeaderField( "Location" );
				httpConnection = (HttpConnection) Connector.open (location, Connector.READ_WRITE, true);
			}
			
			System.out.println("response code:" + httpConnection.getResponseCode());
		    
			// no error
			if (httpConnection.getResponseCode() == 200)
			{
		      inputStream = httpConnection.openInputStream();

		      int b;
		      while ((b = inputStream.read()) != -1)
		      {
		         byteArrayStream.write(b);
		      }
		     
		    } 

		    return byteArrayStream.toByteArray();
	 	}
		catch (javax.microedition.io.ConnectionNotFoundException e) 
		{
			throw new ApiException(BribeStrings.msgConnectionNotFound);
		}
		catch (OutOfMemoryError e)
		{
			// Running out of memory while buffering the body is reported as a retryable error
			// after asking for garbage collection.
			System.gc();
			throw new ApiException(BribeStrings.msgTryAgain);
		}
		
		catch (IOException e)
		{
			throw new ApiException(BribeStrings.msgTryAgain);
		} 
		catch(Exception e)
		{
			throw new ApiException(BribeStrings.msgTryAgain);
		}
		finally
		{
			// Each resource is closed in its own try block, so a failure closing one still lets
			// the others close.
			try 
			{
				byteArrayStream.close();
				System.gc();
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
			
			try 
			{
				if (inputStream != null) 
					inputStream.close();
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
			
			if (httpConnection != null)
			{
		      	try 
		       	{
		        	httpConnection.close();
		       	} catch (IOException e)
		       	{
		     	  e.printStackTrace();
		       	}
		     }
		  }  
	   }

	public static final ImageAsset fetchImage(String url)
	{
		// Any failure, including an ApiException from fetchBytes, is printed and turned into a
		// null result.
		try
		{
			byte[] data = fetchBytes(url);
			System.out.println("Lenght"+data.length);
			return ImageAsset.fromBytes(data, 0, data.length);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	public CommentItem()
	{
		
	}
	
	public CommentItem( JsonObject jo )
	{
		try
		{
			if( jo != null )
			{
				String contentId	= jo.getString("content_id");		
				String commentId	= jo.getString( "comment_id" );
				String createdDate	= jo.getString( "created_date" );
				String subject		= jo.getString( "subject" );
				String description	= jo.getString( "description" );		
			
				// All keys are read before any setter runs, so if one lookup throws, the object
				// keeps every field unset.
				setCommentId( commentId );
				setCreatedDate( createdDate );
				setDescription( description );
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	public String getCommentId()
	{
		return commentId;
	}
	public void setCommentId( String commentId )
	{
		this.commentId = commentId;
	}
	public String getCreatedDate()
	{
		return createdDate;
	}
	public void setCreatedDate( String createdDate )
	{
		this.createdDate=createdDate;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription( String description )
	{
		this.description = description;
	}	
}
