/*
 * Loads a bitmap font from a text resource into three glyph tables (border, face and shadow), each
 * indexed by character code, then measures and draws strings with them. Loading goes through
 * p_LoadFontData, which passes strings starting with "P1" to p_LoadPacked (glyphs cut from shared
 * atlas images). Otherwise it parses one image per glyph, which is either loaded at once or only
 * named, to be loaded at first draw. Drawing stacks shadow, border and face passes over the same
 * positions, and every pass moves the pen by the face glyph's width plus kerning x, so the layers
 * stay aligned. Text positions are 1-based and inclusive.
 */
package word.wordcross;

class C_BitmapFontWordCross
{
	/**
	 * Both flags start true; p_DrawText reads them through p_DrawShadow and p_DrawBorder to decide
	 * whether those passes run.
	 */
	boolean m__drawBorder;
	boolean m__drawShadow;
	/**
	 * Created on first use by p_Kerning; x is added after every glyph advance and y between lines.
	 */
	C_DrawingPointWordCross m__kerning;
	C_BitMapCharWordCross [] m_borderChars;
	C_BitMapCharWordCross [] m_faceChars;
	/**
	 * Atlas images of the packed format, indexed by the number in each glyph record; it stays
	 * empty for the unpacked format.
	 */
	C_ImageWordCross [] m_packedImages;
	C_BitMapCharWordCross [] m_shadowChars;
	C_BitmapFontWordCross()
	{
		m__drawBorder = true;
		m__drawShadow = true;
		m__kerning = null;
		m_borderChars = new C_BitMapCharWordCross[0];
		m_faceChars = new C_BitMapCharWordCross[0];
		m_packedImages = new C_ImageWordCross[0];
		m_shadowChars = new C_BitMapCharWordCross[0];
	}
	/**
	 * Parses the packed format: a header before the first comma, then ';'-separated records of
	 * comma-separated integers. The fields are 0 char code, 1 layer letter B/F/S, 2 atlas index,
	 * 3-4 atlas position, 5-6 atlas size, 8-9 drawing offset, 10-11 drawing size and 12 advance
	 * width; field 7 is not read. Each atlas image is loaded once, on the first record that names
	 * it. Returns 0.
	 */
	public final int p_LoadPacked( String fontData,String resName,boolean forMultithreading )
	{
		//separator placed between the resource name and the packed image index
		String postFix="",chunk="";
		chunk=Bb_Std_LangWordCross.slice(fontData,0,fontData.indexOf(",",0)  );
		// Header "P1" gives atlas names like "big.0.png" and "P1.01" names like "big_P_0.png"; any
		// other header leaves no separator between name and index.
		if(chunk.compareTo("P1")==0)
			postFix=".";
		if(chunk.compareTo("P1.01")==0)
			postFix="_P_";
		chunk=Bb_Std_LangWordCross.slice(fontData,fontData.indexOf(",",0)+1 );
		// Tables span the full char range so any code from the records fits; they are cut down
		// after parsing.
		m_borderChars=new C_BitMapCharWordCross[65536];
		m_faceChars=new C_BitMapCharWordCross[65536];
		m_shadowChars=new C_BitMapCharWordCross[65536];
		// Atlas indices must stay below 256.
		m_packedImages=new C_ImageWordCross[256];
		int char_ = 0;
		int maxChar = 0;
		int maxImageIndex = 0;
		// Drops the ".txt" extension so atlas names are built from the bare resource name, e.g.
		// "fonts/big.txt" becomes "fonts/big".
		if(resName.toLowerCase().endsWith(".txt"))
			resName=Bb_Std_LangWordCross.slice(resName,0,-4);
		String [] chunks=Bb_Std_LangWordCross.split(chunk,";");
		int i=0;
		while(i < Bb_Std_LangWordCross.length(chunks) )
		{
			String c = chunks[i];
			i++;
			String [] fields=Bb_Std_LangWordCross.split(c,",");
			// A record with fewer than two fields, such as the empty piece after a trailing ';',
			// ends parsing.
			if(Bb_Std_LangWordCross.length(fields)<2)
				break;
			C_BitMapCharWordCross cc = null;
			char_=Integer.parseInt(fields[0].trim() );
			if(char_ > maxChar)
				maxChar=char_;
			//is border char
			if(fields[1].compareTo("B")==0)
			{
				m_borderChars[char_]=new C_BitMapCharWordCross().m_BitMapChar_new();
				cc=m_borderChars[char_];
			}
			else if(fields[1].compareTo("F")==0)
			{
				m_faceChars[char_]=new C_BitMapCharWordCross().m_BitMapChar_new();
				cc=m_faceChars[char_];
			}
			else if(fields[1].compareTo("S")==0)
			{
				m_shadowChars[char_]=new C_BitMapCharWordCross().m_BitMapChar_new();
				cc=m_shadowChars[char_];
			}
			cc.m_packedFontIndex=Integer.parseInt(fields[2].trim());
			// Each atlas is loaded only once; maxImageIndex tracks the highest index loaded so the
			// atlas table can be trimmed.
			if(m_packedImages[cc.m_packedFontIndex]==null)
			{
				m_packedImages[cc.m_packedFontIndex]=Bb_GraphicsWordCross.g_LoadImage(resName+postFix+String.valueOf(cc.m_packedFontIndex)+".png",1,C_ImageWordCross.m_DefaultFlags);
				if(cc.m_packedFontIndex>maxImageIndex)
					maxImageIndex=cc.m_packedFontIndex;
			}
			cc.m_packedPosition.m_x=Integer.parseInt(fields[3].trim());
			cc.m_packedPosition.m_y=Integer.parseInt(fields[4].trim());
			cc.m_packedSize.m_x=Integer.parseInt(fields[5].trim());
			// The stored atlas height is one less than the record's value.
			cc.m_packedSize.m_y=Integer.parseInt(fields[6].trim())-1;
			cc.m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(fields[8].trim());
			cc.m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(fields[9].trim());
			cc.m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(fields[10].trim());
			cc.m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(fields[11].trim());
			cc.m_drawingMetrics.m_drawingWidth=Integer.parseInt(fields[12].trim());
		}
		// Trims each table to maxChar+1 entries, e.g. a highest code of 122 gives 123 slots, so
		// any code up to maxChar indexes in range.
		m_borderChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_borderChars,0,maxChar+1);
		m_faceChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_faceChars,0,maxChar+1);
		m_shadowChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_shadowChars,0,maxChar+1);
		m_packedImages=(C_ImageWordCross[])Bb_Std_LangWordCross.sliceArray(m_packedImages,0,maxImageIndex+1);
		return 0;
	}
	/**
	 * Parses a font description into the glyph tables; strings starting with "P1" (including
	 * "P1.01") go to p_LoadPacked. The unpacked format is a flat comma-separated list of 11-field
	 * records: char code, layer tag "{BR", "{SH" or "{FC", three unread fields, offset x and y,
	 * size x and y, advance width, and one more unread field. With forMultithreading only each
	 * image name is stored; otherwise the image is loaded now. Returns 0.
	 */
	public final int p_LoadFontData( String loadStr,String resourcePath,boolean forMultithreading )
	{
		if(loadStr.startsWith("P1"))
		{
			p_LoadPacked(loadStr,resourcePath,forMultithreading);
			return 0;
		}
		String [] chunks=Bb_Std_LangWordCross.split(loadStr,",");
		m_borderChars=new C_BitMapCharWordCross[65536];
		m_faceChars=new C_BitMapCharWordCross[65536];
		m_shadowChars=new C_BitMapCharWordCross[65536];
		int i=0;
		int currentChar=0;
		String resName = resourcePath;
		if(resName.toLowerCase().endsWith(".txt"))
			resName=Bb_Std_LangWordCross.slice(resName,0,-4);
		while(i<Bb_Std_LangWordCross.length(chunks))
		{
			String c=chunks[i];
			// An empty field ends parsing, so a trailing comma is tolerated.
			if(c.trim().compareTo("")==0)
				break;
			currentChar=Integer.parseInt(c.trim());
			i++;
			String tag=chunks[i];
			i++;
			if(tag.compareTo("{BR")==0)
			{
				// Skips the three unread fields that follow the tag.
				i+=3;
				m_borderChars[currentChar]=new C_BitMapCharWordCross().m_BitMapChar_new();
				m_borderChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(chunks[i].trim() );
				m_borderChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(chunks[i+1].trim() );
				m_borderChars[currentChar].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(chunks[i+2].trim() );
				m_borderChars[currentChar].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(chunks[i+3].trim() );
				m_borderChars[currentChar].m_drawingMetrics.m_drawingWidth=Integer.parseInt(chunks[i+4].trim() );
				// Deferred case: only the name is kept, and p_DrawCharsText loads the image on
				// first draw through p_LoadCharImage.
				if(forMultithreading==true)
				{
					m_borderChars[currentChar].p_SetImageResourceName(resName+"_BORDER_"+String.valueOf(currentChar)+".png");
				}
				else
				{
					m_borderChars[currentChar].m_image=Bb_GraphicsWordCross.g_LoadImage(resName+"_BORDER_"+String.valueOf(currentChar)+".png",1,C_ImageWordCross.m_DefaultFlags);
					// Setting the handle to the negated drawing offset builds the offset into the
					// image, so drawing it at the pen position places the glyph correctly.
					m_borderChars[currentChar].m_image.p_SetHandle(-m_borderChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x,-m_borderChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y);
				}
				// Moves past the five metric fields and the trailing unread field to the next
				// record's char code.
				i+=5;
				i++;
			}
			else if(tag.compareTo("{SH")==0)
			{
				i+=3;
				m_shadowChars[currentChar]=new C_BitMapCharWordCross().m_BitMapChar_new();
				m_shadowChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(chunks[i].trim() );
				m_shadowChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(chunks[i+1].trim() );
				m_shadowChars[currentChar].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(chunks[i+2].trim() );
				m_shadowChars[currentChar].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(chunks[i+3].trim() );
				m_shadowChars[currentChar].m_drawingMetrics.m_drawingWidth=Integer.parseInt(chunks[i+4].trim() );
				String imgRes=resName+"_SHADOW_"+String.valueOf(currentChar)+".png";
				if(forMultithreading==true)
				{
					m_shadowChars[currentChar].p_SetImageResourceName(imgRes);
				}
				else
				{
					m_shadowChars[currentChar].m_image=Bb_GraphicsWordCross.g_LoadImage(imgRes,1,C_ImageWordCross.m_DefaultFlags);
					m_shadowChars[currentChar].m_image.p_SetHandle(-m_shadowChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x,-m_shadowChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y);
				}
				i+=5;
				i++;
			}
			else if(tag.compareTo("{FC")==0)
			{
				i+=3;
				m_faceChars[currentChar]=new C_BitMapCharWordCross().m_BitMapChar_new();
				m_faceChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x=Integer.parseInt(chunks[i].trim() );
				m_faceChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y=Integer.parseInt(chunks[i+1].trim() );
				m_faceChars[currentChar].m_drawingMetrics.m_drawingSize.m_x=Integer.parseInt(chunks[i+2].trim() );
				m_faceChars[currentChar].m_drawingMetrics.m_drawingSize.m_y=Integer.parseInt(chunks[i+3].trim() );
				m_faceChars[currentChar].m_drawingMetrics.m_drawingWidth=Integer.parseInt(chunks[i+4].trim() );
				// Face images are named resName_<code>.png, e.g. code 65 of "big" loads
				// "big_65.png"; border and shadow use _BORDER_ and _SHADOW_ before the code.
				String imgRes=resName+"_"+String.valueOf(currentChar)+".png";
				if(forMultithreading==true)
				{
					m_faceChars[currentChar].p_SetImageResourceName(imgRes);
				}
				else
				{
					m_faceChars[currentChar].m_image=Bb_GraphicsWordCross.g_LoadImage(imgRes,1,C_ImageWordCross.m_DefaultFlags);
					m_faceChars[currentChar].m_image.p_SetHandle(-m_faceChars[currentChar].m_drawingMetrics.m_drawingOffset.m_x,-m_faceChars[currentChar].m_drawingMetrics.m_drawingOffset.m_y);
				}
				i+=5;
				i++;
			}
			else
				Bb_Std_LangWordCross.print("Error loading font! Char = "+ String.valueOf(currentChar));
		}
		// Tables are trimmed to one past the code of the last record read, not the highest code,
		// so entries above the final record's code are dropped; e.g. a final code of 126 keeps 127
		// entries.
		currentChar+=1;
		m_borderChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_borderChars,0,currentChar);
		m_faceChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_faceChars,0,currentChar);
		m_shadowChars=(C_BitMapCharWordCross[])Bb_Std_LangWordCross.sliceArray(m_shadowChars,0,currentChar);
		return 0;
	}
	/**
	 * Reads the resource as text and parses it; a missing resource only prints a warning and
	 * parsing still runs on the empty string. Returns this for chaining.
	 */
	public final C_BitmapFontWordCross m_BitmapFont_new( String resourcePath,boolean forMultithreading )
	{
		String loadStr=Bb_AppWordCross.g_LoadString(resourcePath);
		if(loadStr.compareTo("")==0)
			Bb_Std_LangWordCross.print("FONT "+resourcePath+" WAS NOT FOUND!!!");
		p_LoadFontData(  loadStr, resourcePath,forMultithreading);
		return this;
	}
	/**
	 * Same as m_BitmapFont_new but always defers glyph image loading to first draw.
	 */
	public final C_BitmapFontWordCross m_BitmapFont_new2( String resourcePath )
	{
		String loadStr=Bb_AppWordCross.g_LoadString(resourcePath);
		if(loadStr.compareTo("")==0)
			Bb_Std_LangWordCross.print("FONT "+resourcePath+" WAS NOT FOUND!!!");
		p_LoadFontData(  loadStr, resourcePath,true);
		return this;
	}
	public static C_BitmapFontWordCross m_Load( String resourcePath,boolean forMultithreading )
	{
		return new C_BitmapFontWordCross().m_BitmapFont_new(resourcePath,forMultithreading);
	}
	/**
	 * Uses the drawing height of the space glyph (code 32) as the line height; returns 0 when the
	 * font has no space face glyph.
	 */
	public final int p_GetFontHeight()
	{
		if(m_faceChars[32]==null)
			return 0;
		else
			return (int)(m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y);
	}
	/**
	 * Creates the kerning point on first use, also after p_Kerning2 has set it to null.
	 */
	public final C_DrawingPointWordCross p_Kerning()
	{
		if(m__kerning==null)
			m__kerning=new C_DrawingPointWordCross().m_DrawingPoint_new2();
		return m__kerning;
	}
	public final void p_Kerning2( C_DrawingPointWordCross val )
	{
		m__kerning=val;
	}
	/**
	 * Measures the widest line of txt between positions firstChar and lastChar. Each face glyph
	 * adds its advance width plus kerning x; CR, codes outside the face table and missing glyphs
	 * add nothing. A line's last glyph counts by its drawing width instead of its advance, and the
	 * trailing kerning is removed. With singleLine the first line's width is returned at its
	 * newline.
	 */
	public final float p_GetTxtWidth( String txt,int firstChar,int lastChar,boolean singleLine )
	{
		float txtWidth = 0.0f,lineWidth = 0.0f;
		char oldCode = '\0';
		int tmpCode=0;
		int i=firstChar;
		while(i<=lastChar)
		{
			// Positions are 1-based, so position i reads txt.charAt(i-1).
			tmpCode=txt.charAt(i-1);
			if(tmpCode >= 0 && tmpCode < Bb_Std_LangWordCross.length(m_faceChars) && tmpCode != 10 && tmpCode != 13)
			{
				if(m_faceChars[tmpCode]==null)
				{
					//skipped characters do not count as the last measured one
					i++;
					continue;
				}
				else
				{
					lineWidth+=m_faceChars[tmpCode].m_drawingMetrics.m_drawingWidth;
					lineWidth+=p_Kerning().m_x;
				}
			}
			else if(tmpCode == 10)
			{
				// At a newline this line is kept if it is wider than the widest so far, with its
				// last glyph corrected from advance to visible width.
				if(Bb_MathWordCross.g_Abs2(txtWidth)<Bb_MathWordCross.g_Abs2(lineWidth))
				{
					txtWidth=lineWidth-p_Kerning().m_x;
					txtWidth-=m_faceChars[oldCode].m_drawingMetrics.m_drawingWidth;
					txtWidth+=m_faceChars[oldCode].m_drawingMetrics.m_drawingSize.m_x;
				}
				if(singleLine==true)
					return txtWidth;
				lineWidth=0;
			}
			else
			{
				i++;
				continue;
			}
			// Only drawn glyphs and newlines update oldCode, the code used for the last-glyph
			// correction.
			oldCode=(char)(tmpCode);
			i++;
		}
		// On the final line a trailing space keeps its full advance, and any other last glyph is
		// swapped to its drawing width. Example: 'A' width 10 size 8, 'B' width 12 size 11,
		// kerning 1; "AB" gives 10+1+12+1=24, then 24-12+11=23, minus kerning 22.
		if(oldCode >= 0 && oldCode < Bb_Std_LangWordCross.length(m_faceChars) && oldCode != 32)
		{
			if(m_faceChars[oldCode]==null)
			{
			}
			else
			{
				lineWidth-=m_faceChars[oldCode].m_drawingMetrics.m_drawingWidth;
				lineWidth+=m_faceChars[oldCode].m_drawingMetrics.m_drawingSize.m_x;
			}
		}
		if(Bb_MathWordCross.g_Abs2(txtWidth)<Bb_MathWordCross.g_Abs2(lineWidth))
			txtWidth=lineWidth-p_Kerning().m_x;
		return txtWidth;
	}
	public final float p_GetTxtWidth2( String txt )
	{
		float width=0;
		width=p_GetTxtWidth(txt,1,txt.length(),false);
		return width;
	}
	/**
	 * One font height plus, for each newline, the space glyph's height plus kerning y; e.g. "a\nb"
	 * with height 20 and kerning y 2 gives 22+20=42.
	 */
	public final float p_GetTxtHeight( String txt )
	{
		float height=0;
		int numLines=0;
		for(int i=0;i<txt.length();i=i+1)
		{
			if(txt.charAt(i)==10)
				numLines+=1;
		}
		height=numLines*(m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y+p_Kerning().m_y);
		height+=p_GetFontHeight();
		return height;
	}
	public final boolean p_DrawBorder()
	{
		return m__drawBorder;
	}
	/**
	 * Returns 0; the change takes effect on the next p_DrawText.
	 */
	public final int p_DrawBorder2( boolean draw )
	{
		m__drawBorder=draw;
		return 0;
	}
	public final boolean p_DrawShadow()
	{
		return m__drawShadow;
	}
	public final int p_DrawShadow2( boolean draw )
	{
		m__drawShadow=draw;
		return 0;
	}
	/**
	 * Draws text positions firstChar..lastChar (-1 means the end) with one glyph table. Alignment
	 * 1 is left, 2 shifts each line left by half its width and 3 by its full width. At a newline
	 * it recurses for the rest of the text one line lower and returns, so every line gets its own
	 * alignment offset. Returns 0.
	 */
	public final int p_DrawCharsText( String text,float xOrigin,float yOrigin,C_BitMapCharWordCross [] chars,int alignment,int firstChar,int lastChar )
	{
		char code = '\0';
		int breakLine=0;
		int offset=0;
		if(lastChar==-1||lastChar>text.length())
			lastChar=text.length();
		breakLine=lastChar;
		if(alignment!=1)
		{
			if(breakLine!=-1)
				;
			else
				breakLine=text.indexOf("\n",firstChar);
			if(breakLine<0||breakLine>lastChar)
				breakLine=lastChar;
			// The width is measured with singleLine, so only the current line up to its newline
			// sets the offset.
			if(alignment==2)
				offset=(int)((p_GetTxtWidth(text,firstChar,breakLine,true))/2);
			else if(alignment==3)
				offset=(int)(p_GetTxtWidth(text,firstChar,breakLine,true));
		}
		float xPos=xOrigin;
		int i=firstChar;
		while(i<=lastChar)
		{
			code=text.charAt(i-1);
			// Codes beyond this table are skipped without moving the pen.
			if(code < 0 || code >= Bb_Std_LangWordCross.length(chars))
			{
				i=i+1;
				continue;
			}
			if(code == 10)
			{
				// The next line starts back at xOrigin, one space-glyph height plus kerning y
				// lower.
				p_DrawCharsText(text,xOrigin,yOrigin+m_faceChars[32].m_drawingMetrics.m_drawingSize.m_y+p_Kerning().m_y,chars,alignment,i+1,lastChar);
				return 0;
			}
			if(chars[code]==null)
			{
				i=i+1;
				continue;
			}
			// Glyphs whose images were deferred at load get them here on first draw.
			if(chars[code].p_CharImageLoaded()==false)
				chars[code].p_LoadCharImage();
			// Loaded images carry the drawing offset in their handle, while atlas glyphs add it
			// explicitly.
			if(chars[code].m_image!=null)
				Bb_GraphicsWordCross.g_DrawImage(chars[code].m_image,xPos-offset,yOrigin,0);
			else if(chars[code].m_packedFontIndex>0)
				Bb_GraphicsWordCross.g_DrawImageRect(m_packedImages[chars[code].m_packedFontIndex],xPos-offset+chars[code].m_drawingMetrics.m_drawingOffset.m_x,yOrigin+chars[code].m_drawingMetrics.m_drawingOffset.m_y,(int)(chars[code].m_packedPosition.m_x),(int)(chars[code].m_packedPosition.m_y),(int)(chars[code].m_packedSize.m_x),(int)(chars[code].m_packedSize.m_y),0);
			// The pen moves by the face glyph's width for every layer, keeping border and shadow
			// aligned with the face.
			xPos+=m_faceChars[code].m_drawingMetrics.m_drawingWidth;
			xPos+=p_Kerning().m_x;
			i=i+1;
		}
		return 0;
	}
	/**
	 * Layer 1 draws border glyphs, 0 face glyphs, and any other value shadow glyphs.
	 */
	public final int p_DrawCharsText2( String text,float xOrigin,float yOrigin,int layer,int alignment,int firstChar,int lastChar )
	{
		if(layer == 1)
			p_DrawCharsText(text,xOrigin,yOrigin,m_borderChars,alignment,firstChar,lastChar);
		else if(layer == 0)
			p_DrawCharsText(text,xOrigin,yOrigin,m_faceChars,alignment,firstChar,lastChar);
		else
			p_DrawCharsText(text,xOrigin,yOrigin,m_shadowChars,alignment,firstChar,lastChar);
		return 0;
	}
	/**
	 * Draws shadow, then border, then face, so the face ends on top; the first two passes follow
	 * the flags.
	 */
	public final int p_DrawText( String text,float xorigin,float yOrigin,int alignment,int firstChar,int lastChar )
	{
		if(p_DrawShadow()==true)
			p_DrawCharsText2(text,xorigin,yOrigin,2,alignment,firstChar,lastChar);
		if(p_DrawBorder()==true)
			p_DrawCharsText2(text,xorigin,yOrigin,1,alignment,firstChar,lastChar);
		p_DrawCharsText2(text,xorigin,yOrigin,0,alignment,firstChar,lastChar);
		return 0;
	}
	/**
	 * Left-aligned draw of the whole text.
	 */
	public final int p_DrawText2( String text,float xOrigin,float yOrigin )
	{
		p_DrawText3(text,xOrigin,yOrigin,1);
		return 0;
	}
	public final int p_DrawText3( String text,float xOrigin,float yOrigin,int alignment )
	{
		// Passing -1 as lastChar makes p_DrawCharsText draw to the end of the text.
		p_DrawText(text,xOrigin,yOrigin,alignment,1,-1);
		return 0;
	}
	/**
	 * Returns null for codes outside the table or without a face glyph.
	 */
	public final C_BitMapCharWordCrossMetrics p_GetFaceInfo( int asciiCode )
	{
		if(asciiCode>=0&&asciiCode<Bb_Std_LangWordCross.length(m_faceChars)&&m_faceChars[asciiCode]!=null)
			return m_faceChars[asciiCode].m_drawingMetrics;
		else
			return null;
	}
	/**
	 * Returns the font with nothing loaded; the glyph tables keep the length 0 set by the
	 * constructor.
	 */
	public final C_BitmapFontWordCross m_BitmapFont_new3()
	{
		return this;
	}
}
