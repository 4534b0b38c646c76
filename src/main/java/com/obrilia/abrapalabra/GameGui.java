/*
 * Holds the round's shared state in static fields and draws the HUD over the word grid each frame.
 * Hits, misses, help and trivia results arrive through showTickMessage, showCrossMessage,
 * showHelp, winTrivia and loseTrivia. These set the feedback message and its timing, sounds, stars
 * and the time left. draw derives the level from points, runs the star flight, badge blink and
 * rotation animations, counts the clock down once per Config.second and shows time, level and
 * messages. init must run first, since it creates usedWords, estrellitaPos and the star counter.
 */
package com.obrilia.abrapalabra;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Random;

public class GameGui {
	/**
	 * True while the fact screen is up: it pauses the countdown in draw and hides the category
	 * label.
	 */
	public static boolean factMode;
	/**
	 * True while a trivia question is shown; the feedback message and category label are hidden
	 * then.
	 */
	static boolean triviaMode;
	static String messageText;
	/**
	 * Refreshed by draw each frame so it serves as the current clock, compared with endTime to
	 * expire a message.
	 */
	static long startingTime;
	static long endTime;
	static boolean tickmessage;
	static boolean crossmessage;
	/**
	 * The last word that was hit, skipped or answered in trivia.
	 */
	public static String word;
	/**
	 * Set when the level changes; the level-up sound plays and clears it when the next badge blink
	 * ends.
	 */
	private static boolean leveledup;
	
	/**
	 * Seconds left: draw subtracts one per Config.second ms, and the game screen ends the round at
	 * zero or below.
	 */
	static long timeLeft;
	/**
	 * Words hit; the level grows with its square root.
	 */
	static int points;
	/**
	 * Clock time at which the next second is taken off timeLeft.
	 */
	static long nextTimeDiscount;
	static boolean categories;
	static boolean rotate;
	public static boolean competitive;
	/**
	 * Badge angle in degrees, stepped by 12 down to -720 while rotate is set.
	 */
	static float rotation;
	static float rotateTimeEnd;
	static float bgRed;
	static float bgBlue;
	static float bgGreen;
	/**
	 * Misses on the current word, reset by a hit or when it reaches Config.chances.
	 */
	static int chance;
	static ArrayList<String> usedWords;
	/**
	 * Hits since the last trivia question; the fifth one starts a question.
	 */
	static int wordCounter;
	static boolean sound;
	
	/**
	 * Badge blink state: the count steps every 100 ms and the blink stops after eight steps.
	 */
	static boolean titilarEstrellitaMode;
	private static long endTitilarEstrellitaTime=0;
	private static int titilarEstrellitaCount=0;
	
	/**
	 * Position of the big star that flies from the screen centre to the level badge after a hit.
	 */
	static Vector2 estrellitaPos;
	static boolean estrellitaMode;
	
	static int nivel;
	
	/**
	 * Resets every per-round field, and initialises Fact, Trivia and Counter as well.
	 */
	public static void init(boolean categories, boolean competitive){
		Fact.init();
		GameGui.competitive=competitive;
		factMode = false;
		tickmessage=false;
		sound=true;
		titilarEstrellitaMode=false;
		estrellitaPos=new Vector2(240, 400);
		estrellitaMode=false;
		GameGui.crossmessage=false;
		GameGui.categories=categories;
		rotation=0;
		chance=0;
		triviaMode=false;
		messageText = "";
		startingTime = 0;
		nivel=0;
		
		if (!competitive){
			timeLeft=Config.startingTime;
		}else{
			timeLeft=Config.startingTimeCompetitive;
		}
		
		endTime=0;
		points=0;
		usedWords=new ArrayList<String>();
		// The first second comes off one Config.second after init.
		nextTimeDiscount=System.currentTimeMillis()+Config.second;
		wordCounter=0;
		Trivia.init();
		setColors();
		Counter.init();
	}
	
	public static void showTickMessage(){
		if (sound){
			AssetManager.coinSound.play();
		}
		wordCounter++;
		messageText = getMessage();
		word = Grid.word;
		usedWords.add(word);
		tickmessage = true;
		startingTime = System.currentTimeMillis();
		endTime = startingTime+2200;
		crossmessage = false;
		estrellitaMode=true;
		// Adds a mini star; the fifth in a row sends the row flying, which earns extra time.
		Counter.addStar();
		points++;
		rotate();
		// A hit resets the miss count that getMessage uses to choose consolation lines.
		chance = 0;
		
		if (competitive){
			timeLeft+=Config.addTimeCompetitive;
		}
		
		// Hits 1 to 4 make the grid blink. The fifth shows a trivia question, hands input to
		// TriviaInputProcessor and restarts the count.
		if (wordCounter<5){
			
			Grid.titilar();
			
		}else{
			Trivia.newTrivia();
			triviaMode=true;
			Gdx.input.setInputProcessor(new TriviaInputProcessor());
			wordCounter = 0;
		}
	}
	
	/**
	 * The badge starts turning one second after this call, and draw steps it from there.
	 */
	public static void rotate(){
		rotate = true;
		rotateTimeEnd = System.currentTimeMillis()+1000;
	}
	
	public static void winTrivia(){
		if (sound){
			AssetManager.coinSound.play();
		}
		// getMessage uses the trivia lines only while triviaMode is set, and this method leaves
		// that flag as it is.
		messageText = getMessage();
		word = Grid.word;
		usedWords.add(word);
		tickmessage = true;
		startingTime = System.currentTimeMillis();
		endTime = startingTime+2200;
		crossmessage = false;
		Grid.timeElapsed=0;
		timeLeft+=Config.triviaWon;
		rotate();
		if (sound){
			AssetManager.coinSound.play();
		}
	}
	
	public static void loseTrivia(){
		messageText = getMessage();
		word = Grid.word;
		usedWords.add(word);
		tickmessage = false;
		startingTime = System.currentTimeMillis();
		endTime = startingTime+2200;
		crossmessage = true;
		Grid.timeElapsed=0;
		
		// Only competitive mode loses time and all mini stars on a wrong answer.
		if (competitive){
			timeLeft+=Config.triviaLost;
			Counter.removeAll();
		}
		if (sound){
			AssetManager.errorSound.play();
		}
		
	}
	
	/**
	 * Chooses a feedback line by language and state: the trivia result first, then word length and
	 * difficulty while chance is below Config.chances, else a consolation line. Returns "none" when
	 * no branch matches, for example with a language other than ES or EN.
	 */
	public static String getMessage(){
		int random;
		// Falls through to the word tiers if the language is neither ES nor EN, or if random lands
		// on no handled value.
		if (triviaMode){
			if (Trivia.won){
				if (Config.language()==Language.ES){
					return "Qué atento!";
				}else if (Config.language()==Language.EN){
					return "Oh yeah!";
				}
			}else{
				if (Config.language()==Language.ES){
					random = Utils.randInt(0, 3);
					if (random==0){
						return "No";
					}else if (random ==1){
						return "Esa no era";
					}else if (random==2){
						return ":'(";
					}else if (random==3){
						return "Ni cerca :(";
					}
				}else if (Config.language()==Language.EN){
					random = Utils.randInt(0, 3);
					if (random==0){
						return ":'(";
					}else if (random==1){
						return "Really?";
					}else if (random==2){
						return "Nope";
					}else if (random==3){
						return "Almost";
					}
				}
			}
		}
	
		// Tiers are tried in order and a word can fit several, so the first match wins. A 7-letter
		// word at difficulty 99 gets a top line, an 8-letter word at difficulty 50 the second
		// tier, and a 5-letter word at difficulty 50 the third.
		if (chance<Config.chances){
			//MESSAGE NOMRAL, ACIERTO DIRECTO, CON ESAS PALABRAS COMPLEJAS
			if (Grid.word.length()>=7 && Grid.difficulty>=99){
				if (Config.language()==Language.ES){
					random = Utils.randInt(0,3);
					if (random==0){
						return "SEMIDIOS!";
					}else if (random==1){
						return "EXCELENTE!";
					}else if (random==2){
						return "IMPOSIBLE!";
					}else if (random==3){
						return "SOBRENATURAL!";
					}
				}else if (Config.language()==Language.EN){
					random = Utils.randInt(0,2);
					if (random==0){
						return "GODLIKE!";
					}else if (random==1){
						return "IMPOSSIBLE!";
					}else if (random==2){
						return "PERFECT!";
					}
				}
			}
	
			// MESSAGE ACIERTO DIRECTO, CON ESAS BUENAS
			if (Grid.word.length()>7 || (Grid.difficulty>89 && Grid.difficulty<99)){
				if (Config.language()==Language.ES){
					random = Utils.randInt(0,5);
					if (random==0){
						return "Perfecto!";
					}else if (random==1){
						return "Muy bien!";
					}else if (random==2){
						return "Excelente!";
					}else if (random==3){
						return "Grandioso!";
					}else if (random==4){
						return "Increible!";
					}else if (random==5){
						return "Maravilloso!";
					}
				}else if (Config.language()==Language.EN){
					random = Utils.randInt(0,4);
					if (random==0){
						return "Fabulous!";
					}else if (random==1){
						return "Excelent!";
					}else if (random==2){
						return "Amazing!";
					}else if (random==3){
						return "Incredible!";
					}else if (random==4){
						return "Wonderful!";
					}
				}
			}
	
			//MESSAGE ACIERTO DIRECTO, CON ESAS COMUNES
			if (Grid.word.length()<9){
				if (Config.language()==Language.ES){
					random = Utils.randInt(0,3);
					if (random==0){
						return "Bien!";
					}else if (random==1){
						return "Bien hecho!";
					}else if (random==2){
						return "Bravo!";
					}else if (random==3){
						return "Sigue así!";
					}
				}else if (Config.language()==Language.EN){
					random = Utils.randInt(0,3);
					if (random==0){
						return "Good!";
					}else if (random==1){
						return "Well done!";
					}else if (random==2){
						return "Nice job!";
					}else if (random==3){
						return "Bravo!";
					}
				}
			}
	
		}else{
			//MESSAGE SI FALLA 3 VECES
			
			if (Config.language()==Language.ES){
				random = Utils.randInt(0,5);
				if (random==0){
					return ":(";
				}else if (random==1){
					return "Nooo";
				}else if (random==2){
					return "A ver esta...";
				}else if (random==3){
					return "Casi";
				}else if (random==4){
					return "Tu puedes!";
				}else if (random==5){
					return "Sigue participando!";
				}
			
			}else if (Config.language()==Language.EN){
				random = Utils.randInt(0,4);
				if (random==0){
					return ":(";
				}else if (random==1){
					return "Nooo";
				}else if (random==2){
					return "Try with this one";
				}else if (random==3){
					return "Almost";
				}else if (random==4){
					return "You can do it!";
				}
			}
		}
		// Reached for languages other than ES and EN, or when random matched none of the handled
		// values.
		return "none";
	}
	
	/**
	 * Handles a miss. On the Config.chances-th miss the word is skipped: it costs
	 * Config.minusNextFactor seconds per letter (two: a 6-letter word costs 12 s), the grid resets,
	 * and up to two mini stars are removed.
	 */
	public static void showCrossMessage(){
		
		crossmessage = true;
		tickmessage = false;
		startingTime = System.currentTimeMillis();
		endTime = startingTime+1800;
		// Counts misses on this word; the Config.chances-th miss skips it.
		chance++;
		
		// Ordinary misses show an empty message for 1800 ms, with only the sound and the cross
		// state.
		messageText = "";
		if (sound){
			AssetManager.errorSound.play();
		}
		if (chance==Config.chances){
			// Called before chance is reset, so chance still equals Config.chances and getMessage
			// picks a consolation line unless triviaMode is set.
			messageText = getMessage();
			chance = 0;
			// The length comes from the current word before Grid.reset runs, and word records that
			// word.
			timeLeft -= Grid.word.length()*Config.minusNextFactor;
			word = Grid.word;
			Grid.reset();
			Counter.remove();
		}
	}
	
	public static void showHelp(){
		Grid.showHelp();
		// Help costs the word length divided by Config.minusHelpFactor (three) in seconds,
		// truncated by integer division: 7 letters cost 2 s, and 1 or 2 letters cost nothing.
		timeLeft -= Grid.word.length()/Config.minusHelpFactor;
		
	}
	
	/**
	 * Picks a random light background: each channel is averaged with 255, so it lands in 127 to
	 * 255. A draw of 0 gives 127, or about 0.498 after dividing by 255.
	 */
	private static void setColors(){
		Random rand = new Random();
		
		int r = rand.nextInt(256);
		int g = rand.nextInt(256);
		int b = rand.nextInt(256);
		
		
		r = (r+255)/2;
		g = (g+255)/2;
		b = (b+255)/2;
		

		bgRed = r/255f;
		bgGreen = g/255f;
		bgBlue = b/255f;
		
	}
	
	/**
	 * Leaves the fact screen and gives input back to MyInputProcessor. nextTimeDiscount was not
	 * moved meanwhile, so the first second can come off on the next frame.
	 */
	public static void next(){
		factMode = false;
		Gdx.input.setInputProcessor(new MyInputProcessor());
	}
	
	public static void draw(SpriteBatch spriteBatch){
		int previousLevel = nivel;
		// The level is Config.velocity times the square root of points, rounded, so each level
		// needs more hits than the last. A change picks new background colours and marks a
		// level-up.
		nivel = (int) Math.round(Config.velocity*Math.sqrt(points));
		if (previousLevel!=nivel){
			setColors();
			leveledup=true;
		}
		
		Gdx.gl.glClearColor(bgRed, bgGreen, bgBlue, 0.05f);

		
		// Every 100 ms the count steps; even counts draw the plain badge and odd ones the green
		// badge, both turned by rotation about (58, 56).
		if (titilarEstrellitaMode){
			if (System.currentTimeMillis()>=endTitilarEstrellitaTime){
				titilarEstrellitaCount++;
				endTitilarEstrellitaTime = System.currentTimeMillis()+100;
			}
			
			if (titilarEstrellitaCount%2==0){
				TextureRegion region = new TextureRegion(AssetManager.textures.get("vacio"), AssetManager.textures.get("vacio").getWidth(), AssetManager.textures.get("vacio").getHeight());
				spriteBatch.draw(region, 0, 800-AssetManager.textures.get("vacio").getHeight(), 58, 56, region.getRegionWidth(), region.getRegionHeight(), 1, 1, rotation);

			}else{
				TextureRegion region = new TextureRegion(AssetManager.textures.get("vaciogreen"), AssetManager.textures.get("vaciogreen").getWidth(), AssetManager.textures.get("vaciogreen").getHeight());
				spriteBatch.draw(region, 0, 800-AssetManager.textures.get("vacio").getHeight(), 58, 56, region.getRegionWidth(), region.getRegionHeight(), 1, 1, rotation);
			}
		

			// Eight steps, about 800 ms, end the blink, and a pending level-up sound plays here.
			if (titilarEstrellitaCount>=8){
				titilarEstrellitaMode=false;
				titilarEstrellitaCount=0;
				if (leveledup){
					AssetManager.levelupSound.play();
					leveledup=false;
				}
				
			}
			
		}else{
			TextureRegion region = new TextureRegion(AssetManager.textures.get("vacio"), AssetManager.textures.get("vacio").getWidth(), AssetManager.textures.get("vacio").getHeight());
			spriteBatch.draw(region, 0, 800-AssetManager.textures.get("vacio").getHeight(), 58, 56, region.getRegionWidth(), region.getRegionHeight(), 1, 1, rotation);
		}
		
		// Centres the level number on the badge at about 12 px per digit, so "12" starts 24 px
		// left of the badge centre.
		AssetManager.font48.draw(spriteBatch, String.valueOf(nivel), AssetManager.textures.get("vacio").getWidth()/2-String.valueOf(nivel).length()*48/4, 764);
		
		// Both checks refresh startingTime each frame unless a message expires. A message
		// therefore stays until a frame's time reaches endTime, and then its text is cleared.
		if (tickmessage && startingTime>=endTime){
			tickmessage = false;
			messageText = "";
		}else{
			startingTime = System.currentTimeMillis();
		}
		
		if (crossmessage && startingTime>=endTime){
			crossmessage = false;
			messageText = "";
		}else{
			startingTime = System.currentTimeMillis();
		}
		
		if (estrellitaMode){
			// The star covers 30% of the gap each frame. From x 240 it takes 17 frames until x
			// rounds to 28, then it returns to the centre and the badge starts blinking.
			estrellitaPos.interpolate(new Vector2(28, 685), 0.3f, Interpolation.linear);
			spriteBatch.draw(AssetManager.textures.get("estrellita"), estrellitaPos.x, estrellitaPos.y);
			if (Math.round(estrellitaPos.x)==28){
				estrellitaMode=false;
				estrellitaPos.x=240;
				estrellitaPos.y=400;
				titilarEstrellitaMode=true;
				endTitilarEstrellitaTime = System.currentTimeMillis()+100;
			}
		}
		
		// One second comes off per Config.second ms, and none while the fact screen is up.
		if (!factMode && System.currentTimeMillis()>=nextTimeDiscount){
			timeLeft--;
			nextTimeDiscount=System.currentTimeMillis()+Config.second;
		}
		
		String tiempo;
		// timeLeft 125 gives 2 minutes and 5 seconds, shown as 2:05. Under 60, the bare seconds
		// are shown, negatives included.
		if (timeLeft >= 60){
			int minutos = Math.round(timeLeft/60);
			tiempo = String.valueOf(minutos)+":";
			int segundos = Math.round(timeLeft)-minutos*60;
			if (segundos>=10){
				tiempo += String.valueOf(segundos);
			}else{
				tiempo+="0"+String.valueOf(segundos);
			}
		}else{
			tiempo = String.valueOf(timeLeft);
		}
		
		// Right-aligns at about 18 px per character, so "2:05" starts at x 408.
		AssetManager.font34.draw(spriteBatch, tiempo, 480-tiempo.length()*36/2, 764);
		
		if ((tickmessage || crossmessage) && !triviaMode){
			AssetManager.layout.setText(AssetManager.font48, messageText);
			float width = AssetManager.layout.width;
			AssetManager.font48.draw(spriteBatch, messageText, 240-width/2, 650);
		}
		
		if (categories && !triviaMode && !factMode){
			AssetManager.layout.setText(AssetManager.font48, Words.getCategory());
			float width = AssetManager.layout.width;
			AssetManager.font48.draw(spriteBatch, Words.getCategory(), 240-width/2, 200);
		}
		
		
		// Every 50 ms the badge turns another 12 degrees. Sixty steps reach exactly -720, two full
		// turns in about 3 s, and then the angle returns to 0.
		if (rotate){
			if (System.currentTimeMillis()>=rotateTimeEnd){
				rotation-=12;
				rotateTimeEnd = System.currentTimeMillis()+50;
				if (rotation==-720){
					rotate=false;
					rotation = 0;
				}
			}
		}
		
		
		
		// The back and sound buttons sit at y 100, and the sound button's image follows the sound
		// flag.
		spriteBatch.draw(AssetManager.textures.get("btnback"), 0, 100);
		if (sound){
			spriteBatch.draw(AssetManager.textures.get("btnsound"), 480-AssetManager.textures.get("btnsound").getWidth(), 100);
		}else{
			spriteBatch.draw(AssetManager.textures.get("btnnosound"), 480-AssetManager.textures.get("btnsound").getWidth(), 100);
		}

	}
}
